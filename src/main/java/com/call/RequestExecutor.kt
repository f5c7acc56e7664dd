package com.call

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.net.Requests
import com.net.Task
import kotlinx.coroutines.CoroutineScope
import retrofit2.Call

/** Starts API requests of a screen and counts the ones that failed ([failures]). */
object RequestExecutor {
    /** The requests started here that failed since start. */
    @JvmStatic
    var failures: Int = 0
        /**
         * Only this object changes it, and only executeWithTracking's failure hook adds to it.
         */
        private set

    /** Starts [call] in [scope]; [onSuccess] gets the reply. */
    @JvmStatic
    fun <T : Any> execute(call: Call<T>, scope: CoroutineScope, onSuccess: (T) -> Any?): Task =
        Task(Requests.subscribe(call, scope) { onSuccess(it) })

    /** Starts [call] in [owner]'s lifecycle scope; [onSuccess] gets the reply, a failure is counted. */
    @JvmStatic
    fun <T : Any> executeWithTracking(call: Call<T>, owner: LifecycleOwner, onSuccess: (T) -> Any?): Task =
        Task(Requests.subscribe(call, owner.lifecycleScope) { onSuccess(it) }) { failures++ }
}
