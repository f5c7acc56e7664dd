package com.app.service

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import retrofit2.Call

/**
 * One API request: the Retrofit call, what to do with its result, with an error, and after both.
 * [launch] runs it in a scope through [ConnectCoroutine].
 */
class ApiRequest(val call: Call<Any>, val onSuccess: (Any) -> Unit) {
    /** Runs after the global handler when the call or onSuccess throws. */
    var onError: ((Throwable) -> Any?)? = null

    /** Run once the request is over, whether it succeeded or not. */
    val onComplete: MutableList<() -> Unit> = ArrayList()

    /**
     * Starts the request in [scope] once the current main-thread work is done: a lifecycle scope's
     * Main.immediate would run it at once, and a reply that comes before the caller set [onError] and
     * [onComplete] would skip them. Cancelling the scope cancels the call.
     */
    fun launch(scope: CoroutineScope): Job {
        // The body is built before launching, so it holds this request with the handlers set at
        // this point.
        val body = ConnectCoroutine(this)
        // Plain Main posts the start rather than running it inline, which gives the caller time to
        // attach handlers after launch returns.
        return scope.launch(Dispatchers.Main) { with(body) { invoke() } }
    }

    /**
     * With globalErrorHandler null, errors reach only the request's own onError.
     */
    companion object {
        /** Sees every request error first (logging, a lapsed login). */
        @JvmStatic
        var globalErrorHandler: ((Throwable) -> Unit)? = null

        /** A request for [call] that hands its typed result to [onSuccess]. */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun <T : Any> of(call: Call<T>, onSuccess: (T) -> Unit): ApiRequest =
            ApiRequest(call as Call<Any>, onSuccess as (Any) -> Unit)
    }
}
