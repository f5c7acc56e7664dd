package com.provider

import com.interceptor.AppRequestInterceptor
import android.app.Application
import com.httputil.HttpUtils
import com.interceptor.CommonInterceptor
import com.netconfig.NetworkConfig
import okhttp3.Cache
import okhttp3.Dns
import okhttp3.OkHttpClient
import java.io.File
import java.net.Proxy

/**
 * Builds one of the app's clients (0: the default API one, 1: "api", others: the game one), with
 * the listener it is given, the app's headers (session token) and a response cache of its own.
 */
class ServiceProvider(
    private val listener: LazyFactory,
    private val app: Application,
    private val kind: Int
) : () -> OkHttpClient {
    override fun invoke(): OkHttpClient {
        // Each kind gets its own cache directory of 10 MiB (10 × 1024 × 1024 bytes), so clients
        // never share cached replies. NO_PROXY ignores any system proxy, and DNS falls back to the
        // system resolver when no config is set.
        val builder = OkHttpClient.Builder()
            .eventListener(listener)
            .proxy(Proxy.NO_PROXY)
            .dns(NetworkConfig.config ?: Dns.SYSTEM)
            .cache(Cache(File(app.cacheDir, when (kind) { 0 -> "http"; 1 -> "api"; else -> "game" }), 10L * 1024 * 1024))
            .addInterceptor(CommonInterceptor())
        HttpUtils.configure(builder)
        // The API clients turn the API definitions' markers (X-DEVICE, X-CDN) into query parameters, as LazyProvider 23's does.
        if (kind < 2) builder.addInterceptor(AppRequestInterceptor(5))
        return builder.build()
    }
}
