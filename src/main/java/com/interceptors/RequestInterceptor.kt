package com.interceptors

import com.solrenix.film.callback.AppInitAction
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Request interceptors of the image client (AppInitAction 23). Kind 4 sends the app's User-Agent
 * (package/version plus the system agent, AppInitAction 8); kind 5 asks for the image formats the
 * decoders read.
 */
class RequestInterceptor(val kind: Int) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val builder = request.newBuilder()
        when (kind) {
            4 -> builder.header("User-Agent", userAgent)
            5 -> if (request.header("Accept") == null) builder.header("Accept", "image/webp,image/*,*/*;q=0.8")
        }
        return chain.proceed(builder.build())
    }

    companion object {
        private val userAgent: String by lazy { AppInitAction(8).invoke() as String }
    }
}
