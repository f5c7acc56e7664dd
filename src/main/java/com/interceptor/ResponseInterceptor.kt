package com.interceptor

import com.logging.AppLog
import okhttp3.Interceptor
import okhttp3.Response

/** Logs the replies of the game client that are not successful. */
class ResponseInterceptor(val kind: Int) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(chain.request())
        if (!response.isSuccessful) AppLog.error("game http ${response.code}: ", response.request.url.toString())
        return response
    }
}
