package com.request

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.app.service.ApiRequest
import com.net.Requests
import retrofit2.Call

/** Starts API requests tied to a screen: they are cancelled when the screen is destroyed. */
object ApiCall {
    /** A started request: [onError] gets its failure, [onFinally] runs after success or failure. */
    class Task(val request: ApiRequest) {
        var onError: ((Throwable) -> Any?)?
            get() = request.onError
            set(value) {
                // Writes through to the request, so setting it here replaces any handler the
                // request already has.
                request.onError = value
            }

        /**
         * This is the request's own list, so actions added here run when the request completes.
         */
        val onFinally: MutableList<() -> Unit> get() = request.onComplete
    }

    /** Starts [call] in [owner]'s lifecycle scope; [onSuccess] gets its result. */
    @JvmStatic
    fun <T : Any> enqueue(call: Call<T>, owner: LifecycleOwner, onSuccess: (T) -> Unit): Task =
        Task(Requests.subscribe(call, owner.lifecycleScope, onSuccess))
}
