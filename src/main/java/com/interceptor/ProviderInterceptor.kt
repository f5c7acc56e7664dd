package com.interceptor

import okhttp3.Interceptor
import okhttp3.Response

/** Puts the values of the three providers (device, game user, app) on the request as headers. */
class ProviderInterceptor(
    private val config: () -> Map<String, String>,
    private val state: () -> Map<String, String>,
    private val context: () -> Map<String, String>,
    val kind: Int
) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val builder = chain.request().newBuilder()
        for ((name, value) in config() + state() + context()) builder.header(name, value)
        return chain.proceed(builder.build())
    }
}
