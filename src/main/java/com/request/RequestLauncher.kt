package com.request

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.net.Requests
import com.net.Task
import retrofit2.Call

/** Starts API requests that live as long as a screen; the result goes to the success callback. */
object RequestLauncher {
    /** Starts [call] in [owner]'s lifecycle scope (on the main thread); [onSuccess] gets the reply. */
    @JvmStatic
    fun <T : Any> launch(call: Call<T>, owner: LifecycleOwner, onSuccess: (T) -> Any?): Task =
        Task(Requests.subscribe(call, owner.lifecycleScope) { onSuccess(it) })
}
