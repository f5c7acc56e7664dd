package com.interceptor

import okhttp3.Interceptor
import okhttp3.Response
import java.util.Locale

/** One header by kind: 9 Accept (JSON), 6 Accept-Language, 8 User-Agent, 3 X-Timestamp (seconds). */
class SimpleInterceptor(val kind: Int) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val (name, value) = when (kind) {
            9 -> "Accept" to "application/json"
            6 -> "Accept-Language" to Locale.getDefault().toLanguageTag()
            8 -> "User-Agent" to (System.getProperty("http.agent") ?: "Film")
            else -> "X-Timestamp" to (System.currentTimeMillis() / 1000).toString()
        }
        if (request.header(name) != null && kind != 3) return chain.proceed(request)
        return chain.proceed(request.newBuilder().header(name, value).build())
    }
}
