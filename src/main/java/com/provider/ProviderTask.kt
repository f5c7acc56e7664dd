package com.provider

import android.app.Application
import coil.disk.DiskCache
import coil.memory.MemoryCache
import com.httputil.HttpUtils
import com.netconfig.NetworkConfig
import okhttp3.Dns
import okhttp3.OkHttpClient
import java.io.File
import java.net.Proxy

/**
 * Builds, when first asked, a piece of the app's set-up: 0 the image memory cache, 1 the image disk
 * cache, 2 the "download" client.
 */
class ProviderTask<T>(private val app: Application, private val kind: Int) : () -> T {
    /**
     * Each kind returns a different type, so the caller's T must match its kind or the cast fails
     * where the value is used.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): T = when (kind) {
        // A quarter of the app's available memory for decoded images.
        0 -> MemoryCache.Builder(app).maxSizePercent(0.25).build()
        // Up to 2% of the disk space available to that directory.
        1 -> DiskCache.Builder().directory(File(app.cacheDir, "image_cache")).maxSizePercent(0.02).build()
        else -> {
            val builder = OkHttpClient.Builder()
                .proxy(Proxy.NO_PROXY)
                .dns(NetworkConfig.config ?: Dns.SYSTEM)
            // Shared settings go onto the builder before build, so the built client has them.
            HttpUtils.configure(builder)
            builder.build()
        }
    } as T
}
