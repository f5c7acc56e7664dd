/*
 * Routes every avatar-screen event through one function object, and kind picks the branch. Clicks
 * go to back or submit. Submit sends updateAvatar, whose result and failure come back through new
 * instances of kind 5 and kind 6. A loaded avatar list is marked against the stored user's
 * avatarPath and given to the activity's adapter. A failed list load passes a kind 4 instance to
 * activity.dispInput, and that instance calls activity.disp(true) when invoked with a LineItem.
 * The update result resets AppState.failCount and the failure branch increments it, so both
 * branches share that counter.
 */
package com.solrenix.film.callback

import android.view.View
import com.account.UserManager
import com.app.api.ApiService
import com.c.data.LineItem
import com.c.data.XuSimpleNullResult
import com.call.RequestExecutor
import com.net.ServiceFactory
import com.app.LoadingUtils
import com.common.AppState
import com.solrenix.film.user.R
import com.solrenix.film.user.data.UserAvatar
import com.solrenix.film.user.data.UserEditAvatar
import com.solrenix.film.user.ui.AvatarActivity
import com.text.StringUtil
import com.tip.TipActionHandler
import com.toast.ToastUtils

/**
 * kind 0: back click, 1: submit click, 2: avatar list loaded, 3: list load failure,
 * 4: retry, 5: update result, else: update failure.
 */
class AvatarCallback(
    val activity: AvatarActivity,
    val kind: Int
) : (Any?) -> Unit {
    /**
     * The expected type of result depends on kind: View for 0 and 1, XuSimpleNullResult for 2, Throwable
     * for 3 and other kinds, LineItem for 4 and a result object for 5.
     */
    override fun invoke(result: Any?) {
        // Each branch casts result to the type its kind expects and throws ClassCastException on a
        // mismatch, so every instance must be registered where its kind's argument type is
        // delivered.
        when (kind) {
            0 -> back(result as View)
            1 -> submit(result as View)
            2 -> {
                // The avatar list is the data of the result and is read as an Iterable of
                // UserAvatar.
                val items = (result as XuSimpleNullResult<*>).data as Iterable<UserAvatar>
                // Presizes the copy to the source size when it is a Collection and to 10
                // otherwise; an empty source submits an empty list.
                val localItems = ArrayList<UserAvatar>(if (items is Collection<*>) items.size else 10)
                for (item in items) {
                    // The stored user's path is read again for each avatar.
                    val currentPath = UserManager.user.avatarPath

                    // A user with no avatarPath leaves every item unselected through the elvis;
                    // otherwise StringUtil.contains decides from the path and the item id.
                    val selected = currentPath?.let {
                        StringUtil.contains(it, item.id, false)
                    } ?: false
                    // copy gives new instances that differ only in selected, and the adapter
                    // receives those instead of the loaded items.
                    val newItem = item.copy(selected = selected)
                    localItems.add(newItem)
                }
                activity.adapter.submitList(localItems)
            }
            3 -> {
                result as Throwable
                activity.dispInput(AvatarCallback(activity, 4))
            }
            4 -> {
                result as LineItem
                activity.disp(true)
            }
            5 -> {
                val response = result as XuSimpleNullResult<*>
                // Any delivered response, successful or not, resets the shared counter that the
                // failure branch increments.
                AppState.failCount = 0
                // Only success updates the stored user, shows the toast and finishes; a non-null
                // action is handed to TipActionHandler in both cases, after finish on success.
                if (response.isSuccess()) {
                    val avatar = response.data as UserEditAvatar
                    val currentUser = UserManager.user
                    val newUser = currentUser.copy(
                        avatarPath = avatar.avatarPath,
                        avatarGroup = avatar.avatarGroup
                    )
                    UserManager.update(newUser)
                    ToastUtils.show(activity, R.string.user_toast_success_update)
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

    private fun back(view: View) {
        activity.finish()
    }

    private fun submit(view: View) {
        // An empty mResultAvater means no avatar was chosen, so a tip is shown and no request is
        // sent.
        if (activity.mResultAvater.length == 0) {
            ToastUtils.show(activity, R.string.user_avatar_tips_select)
            return
        }
        val api = ServiceFactory.createService(ApiService::class.java)
        // Kind 5 handles the result, and kind 6 is set as onError on the returned task before
        // showLoading receives it.
        val task = RequestExecutor.executeWithTracking(
            api.updateAvatar(activity.mResultAvater),
            activity,
            AvatarCallback(activity, 5)
        )
        // Kind 6 has no branch of its own and lands in the else failure branch.
        task.onError = AvatarCallback(activity, 6)
        LoadingUtils.showLoading(task, activity, activity.getString(R.string.common_loading))
    }
}
