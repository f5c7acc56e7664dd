/*
 * Handles the nickname screen by kind. Kind 0 reads the edited nickname on a click and, when it is
 * non-empty, sends updateNickname with kind 1 for the result and kind 2 for failure, showing a
 * loading indicator on the task. Kind 1 stores the returned name, closes the screen on success and
 * passes any action to TipActionHandler. The failure branch shows the error text, increments
 * AppState.failCount and calls dispInput(null).
 */
package com.solrenix.film.callback

import android.view.View
import com.account.UserManager
import com.app.api.ApiService
import com.c.data.XuSimpleNullResult
import com.call.RequestExecutor
import com.text.TextHelper
import com.net.ServiceFactory
import com.app.LoadingUtils
import com.common.AppState
import com.solrenix.film.user.R
import com.solrenix.film.user.ui.NicknameActivity
import com.net.Requests
import com.tip.TipActionHandler
import com.toast.ToastUtils

/**
 * kind 0: submit click, 1: update result, else: update failure.
 */
class NicknameCallback(
    val activity: NicknameActivity,
    val kind: Int
) : (Any?) -> Unit {
    override fun invoke(result: Any?) {
        when (kind) {
            0 -> {
                result as View
                // Only a zero-length name is rejected here; it shows an error toast and sends no
                // request.
                val name = TextHelper.textOf(activity.getBinding().editNickname)
                if (name.length == 0) {
                    ToastUtils.show(activity, R.string.user_toast_nickname_error)
                } else {
                    val api = ServiceFactory.createService(ApiService::class.java)
                    val call = api.updateNickname(name)
                    // Runs the call in Requests.mainScope with kind 1 as the result callback.
                    val task = RequestExecutor.execute(call, Requests.mainScope, NicknameCallback(activity, 1))
                    // Kind 2 has no branch of its own and lands in the else failure branch.
                    task.onError = NicknameCallback(activity, 2)
                    LoadingUtils.showLoading(task, activity, activity.getString(R.string.common_loading))
                }
            }
            1 -> {
                val response = result as XuSimpleNullResult<*>
                // Any delivered response resets the shared counter that the failure branch
                // increments.
                AppState.failCount = 0
                if (response.isSuccess()) {
                    val user = UserManager.user
                    // The stored nickname comes from the response data, not from the edited text.
                    val newName = response.data as String
                    UserManager.update(user.copy(nickname = newName))
                    // The success toast is skipped when an action is present, and finish still
                    // runs before that action is handled.
                    if (response.action == null) {
                        ToastUtils.show(activity, R.string.user_toast_success_update)
                    }
                    activity.finish()
                }

                val action = response.action
                if (action != null) {
                    TipActionHandler.handle(activity, action)
                }
            }
            else -> {
                // A toast appears only when getErrorMessage returns a message; the failure is
                // counted and dispInput gets null either way.
                val error = result as Throwable
                LoadingUtils.getErrorMessage(error)?.let { msg: String ->
                    ToastUtils.show(activity, msg)
                }
                AppState.failCount++
                activity.dispInput(null)
            }
        }
    }
}
