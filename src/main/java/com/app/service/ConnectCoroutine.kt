/*
 * Awaits the Retrofit call held by an ApiRequest and hands the result to onSuccess, or on failure
 * to the global error handler and then onError. The onComplete callbacks then run once on either
 * path, each in its own try so a throwing callback only prints its stack trace. A cancellation
 * skips the error and completion callbacks.
 */
package com.app.service

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.cancellation.CancellationException
import retrofit2.await

public class ConnectCoroutine(private val owner: ApiRequest) {
    public suspend operator fun CoroutineScope.invoke() {
        try {
            // If onSuccess itself throws, the catch below treats that exception as a failed call.
            owner.onSuccess.invoke(owner.call.await())
        } catch (err: Throwable) {
            // A cancelled scope is no request error: the cancellation goes on to the caller.
            if (err is CancellationException) throw err
            // If globalErrorHandler throws, onError is skipped, but the finally still runs every
            // onComplete callback before that exception propagates.
            try {
                ApiRequest.globalErrorHandler?.invoke(err)
                owner.onError?.invoke(err)
            } finally {
                for (item in owner.onComplete)
                    try {
                        item()
                    } catch (err: Throwable) {
                        err.printStackTrace()
                    }
            }
            // This return keeps the success-path loop below from running the completion callbacks
            // a second time.
            return
        }

        for (item in owner.onComplete)
            try {
                item()
            } catch (err: Throwable) {
                err.printStackTrace()
            }
    }
}
