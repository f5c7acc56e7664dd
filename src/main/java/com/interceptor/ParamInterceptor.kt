package com.interceptor

import okhttp3.Interceptor
import okhttp3.Response

/** Moves the request headers named in [names] into query parameters of the URL. */
class ParamInterceptor(private val names: Array<String>, val kind: Int) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val url = request.url.newBuilder()
        val builder = request.newBuilder()
        for (name in names) {
            val value = request.header(name) ?: continue
            url.setQueryParameter(name, value)
            builder.removeHeader(name)
        }
        return chain.proceed(builder.url(url.build()).build())
    }
}
