package com.interceptor

import okhttp3.Interceptor
import okhttp3.Response
import java.util.UUID

/** Gives every request an id of its own (header X-Request-Id). */
class ExtraInterceptor(val kind: Int) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response =
        chain.proceed(chain.request().newBuilder().header("X-Request-Id", UUID.randomUUID().toString()).build())
}
