package com.net

import com.app.service.ApiRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import retrofit2.Call

/** Starting API requests whose results come back to the caller. */
object Requests {
    /** The app-wide main-thread scope of requests whose results update the screen. */
    @JvmField
    val mainScope: CoroutineScope = MainScope()

    /**
     * Starts [call] in [scope] and returns its request; [onSuccess] gets the result. The request's
     * onError and onComplete may still be set on the returned object: with a main-thread scope the
     * call starts only once the current main-thread work is done.
     */
    @JvmStatic
    fun <T : Any> subscribe(call: Call<T>, scope: CoroutineScope, onSuccess: (T) -> Unit): ApiRequest {
        val request = ApiRequest.of(call, onSuccess)
        // Launched before the caller can set handlers; only with a main-thread scope does the call
        // wait until they are set.
        request.launch(scope)
        return request
    }
}
