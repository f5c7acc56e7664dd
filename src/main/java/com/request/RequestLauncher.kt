package com.request

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import com.app.LoadingUtils
import com.extensions.CommonExt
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

    /** Starts [request] in [activity]'s scope with a "[text]" loading dialog until it is over. */
    @JvmStatic
    fun <T : Any> launchWithLoading(request: CommonExt.BoundRequest<T>, activity: FragmentActivity, text: String): Task {
        val task = launch(request.call, request.owner, request.onSuccess)
        // The bound request's own completion runs together with the task's other completion
        // actions.
        request.onComplete?.let { done -> task.completeActions.add { done() } }
        // The dialog gets the task, so it can stay up until the request is over.
        LoadingUtils.showLoading(task, activity, text)
        return task
    }
}
