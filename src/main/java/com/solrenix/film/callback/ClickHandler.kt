/*
 * Runs one of many small click or result handlers, picked by caseIndex, using the receiver and
 * argument captured at construction. Each branch casts receiver, argument and sometimes p1 to the
 * types it needs, so a mismatched pairing throws ClassCastException only when invoked. p1 is read
 * only in cases 0, 8, 9, 10 and 22; elsewhere it is ignored. The branches cover a few patterns:
 * delete-confirmation dialogs that create ConfirmHandler and CancelClickHandler with their own
 * indices, Router navigation to a parsed Uri, validation of typed input before acting on it, and
 * toggles for player and overlay views.
 */
package com.solrenix.film.callback

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import android.widget.ImageView
import com.account.UserManager
import com.b.bk.BKButton
import com.binding.BarrageViews
import com.binding.CommentSubmitData
import com.databinding.DialogVodDanmakuBinding
import com.binding.EpisodeInput
import com.binding.EpisodeInputHolder
import com.binding.ThreadSubmitData
import com.c.data.XuSimpleNullResult
import kotlinx.coroutines.Job
import com.clipboard.ClipboardUtils
import com.prinolix.detail.DanmakuDialog
import com.prinolix.detail.DetailViewProvider
import com.detail.EpisodeListView
import com.detail.EpisodeSelectDialog
import com.dialog.DialogBuilderUtils
import com.hkanC300000V250826.T120704.R
import com.input.InputText
import com.keyboard.KeyboardUtils
import com.router.Router
import com.playback.PlayerRunnable
import com.player.PlayerHolder
import com.app.callbacks.ResourceUtils
import com.ui.VideoCommentDialog
import com.route.RouteSupport
import com.solrenix.film.user.R as UserR
import com.solrenix.film.user.ui.AccelerateActivity
import com.solrenix.film.video.R as VideoR
import com.solrenix.film.video.data.ThreadCommon
import com.solrenix.film.video.ui.comment.CommentItemView
import com.solrenix.film.video.ui.comment.ReplyView
import com.solrenix.film.video.ui.comment.VodCommentDetailActivity
import com.solrenix.film.video.ui.detail.VodDetailActivity
import com.solrenix.film.video.ui.detail.VodPlayerActivity
import com.solrenix.film.video.ui.review.CommentReplySubView
import com.solrenix.film.video.ui.review.VideoCommentDetailActivity
import com.solrenix.film.video.ui.thread.ThreadCommentDetailActivity
import com.solrenix.film.video.widget.component.XuLiveErrorView
import com.solrenix.film.video.widget.component.XuVodCastView
import com.solrenix.film.video.widget.component.XuVodControlView
import com.solrenix.film.video.widget.component.XuVodErrorView
import com.solrenix.film.video.widget.component.XuVodLoadingView
import com.cinema.SourceSelectListener
import com.app.task.TaskRunnable
import com.text.TextHelper
import com.thread.ThreadAdapter
import com.thread.ThreadCommentDialog
import com.thread.ThreadViewHolder
import com.tip.TipActionHandler
import com.toast.ToastUtils
import com.databinding.DialogTvCodeBinding
import com.app.dialog.TvCodeDialog

/**
 * Shared callback that runs one of several click or result handlers,
 * chosen by [caseIndex], with the captured [receiver] and [argument].
 */
class ClickHandler(
    @JvmField val receiver: Any?,
    @JvmField val argument: Any?,
    @JvmField val caseIndex: Int,
) : (Any?) -> Unit {
    /**
     * Every branch returns Unit, and any caseIndex outside 0..28, negatives included, runs the
     * final else branch.
     */
    override fun invoke(p1: Any?) {
        when (caseIndex) {
            // Case 0 handles a sign-in result. Any attached action goes to TipActionHandler first,
            // whether or not the result succeeded, and the argument callback runs last in both
            // cases.
            0 -> (p1 as XuSimpleNullResult<*>).let { result ->
                val activity = receiver as AccelerateActivity
                result.action?.let { action -> TipActionHandler.handle(activity, action) }
                // On success, the activity flag and the cached user (copied with signState 1) are
                // updated before refreshSignState is called. The toast appears only when the
                // result carries no action, so a result with an action shows no toast here.
                if (result.isSuccess) {
                    activity.signedIn = true
                    UserManager.update(UserManager.user.copy(signState = 1))
                    activity.refreshSignState()
                    if (result.action == null) {
                        ToastUtils.show(activity, "签到成功")
                    }
                }
                (argument as () -> Unit)()
            }
            // Case 1 branches on login state. A logged-in user triggers onLoginRequired on the
            // fragment, while a logged-out user gets a toast and a route to the login path.
            1 -> p1.let {
                if (UserManager.isLogin()) {
                    (argument as UserFragment).onLoginRequired()
                } else {
                    ToastUtils.show(
                        (receiver as FrameLayout),
                        UserR.string.common_toast_login
                    )
                    val bundle = Bundle()
                    val activity = (argument as UserFragment).requireActivity()
                    val uri = Uri.parse("user/login")
                    // The options are built from the same Uri that is navigated to. An empty
                    // Bundle and a null fourth argument are passed, the same shape every
                    // navigation case in this handler uses.
                    Router.navigate(activity, uri, bundle, null, RouteSupport.createOptions(uri, "parse(...)"))
                }
            }
            // Case 2 copies the argument string using the fragment's context, then shows the
            // success toast with the fragment itself as the toast target.
            2 -> p1.let {
                ClipboardUtils.copy(
                    (receiver as UserFragment).requireContext(),
                    argument as String
                )
                ToastUtils.show(receiver, UserR.string.user_toast_success_copy)
            }
            // Case 3 confirms deletion of a video comment. The dialog opens only when the item has
            // a non-null id and canDelete is true; otherwise the click does nothing.
            3 -> p1.let {
                val itemView = receiver as CommentItemView
                val data = itemView.commentData
                val id = data?.id
                if (id != null) {
                    if (data.canDelete) {
                        val s = ResourceUtils.getString(VideoR.string.common_dialog_delete_review)
                        val builder = DialogBuilderUtils.create((argument as Context), s)
                        // For comments only the id goes to ConfirmHandler, while reply cases pass
                        // the whole reply object. Indices 2 and 3 select branches inside those
                        // handler classes, so they must stay in step with them.
                        builder.positive("确定", ConfirmHandler(itemView, id, 2))
                        builder.negative("取消", CancelClickHandler(3))
                        builder.show()
                    }
                }
            }
            4 -> p1.let {
                // Case 4 follows the same delete flow for a reply, using ConfirmHandler index 4
                // and CancelClickHandler index 5.
                val replyView = receiver as ReplyView
                val reply = replyView.commentData
                if (reply != null && reply.canDelete) {
                    val s = ResourceUtils.getString(VideoR.string.common_dialog_delete_reply)
                    val builder = DialogBuilderUtils.create((argument as Context), s)
                    builder.positive("确定", ConfirmHandler(replyView, reply, 4))
                    builder.negative("取消", CancelClickHandler(5))
                    builder.show()
                }
            }
            // Case 5 routes from the comment detail activity to the Uri string held in argument.
            5 -> p1.let {
                val bundle = Bundle()
                val uri = Uri.parse(argument as String)
                val options = RouteSupport.createOptions(uri, "parse(...)")
                Router.navigate((receiver as VodCommentDetailActivity), uri, bundle, null, options)
            }
            6 -> p1.let {
                // Case 6 reads the danmaku input through the binding's lazy value and trims it.
                // For example, "  hi " is sent as "hi", and input of only spaces gets the
                // empty-input toast.
                val dialog = receiver as DanmakuDialog
                val s = (dialog.binding.value as DialogVodDanmakuBinding).inputView.text.toString().trim()
                if (s.isBlank()) {
                    ToastUtils.show((argument as ImageView), "请输入弹幕信息")
                } else {
                    // autoDismiss is cleared before dismissing, and the action listener receives the trimmed
                    // text only after the dialog is closed.
                    dialog.autoDismiss = false
                    dialog.dismiss()
                    dialog.actionListener.onAction(s)
                }
            }
            7 -> p1.let {
                // Case 7 reads the toggle state before changing anything, so toggleBarrage
                // receives the inverted value. For example, an unselected toggle leads to
                // toggleBarrage(true, true) and the show branch.
                val isSelected = (receiver as BarrageViews).toggle.isSelected
                val activity = argument as VodDetailActivity
                activity.toggleBarrage(!isSelected, true)
                if (!isSelected) {
                    val views = activity.barrageViews()
                    // The view is made visible before the show animation starts, so the animation
                    // plays on a visible view.
                    views.barrageView.visibility = View.VISIBLE
                    val animation = AnimationUtils.loadAnimation(activity, VideoR.anim.barrage_show)
                    views.barrageView.startAnimation(animation)
                } else {
                    val views = activity.barrageViews()
                    val animation = AnimationUtils.loadAnimation(activity, VideoR.anim.barrage_hide)
                    views.barrageView.startAnimation(animation)
                    // The task is posted on the barrage view 300 ms after the hide animation
                    // starts.
                    views.barrageView.postDelayed(TaskRunnable(views, 14), 300)
                }
            }
            // Case 8 jumps to an episode typed into the dialog. With 12 episodes, "5" selects
            // list[4] and toasts 5, while "13", "0" or "-3" only show the 1~12 range toast.
            8 -> (p1 as View).let {
                val dialog = receiver as EpisodeSelectDialog
                val size = dialog.episodeData().list.size
                val s = InputText.textOf((argument as EpisodeInput).input)
                if (s.isBlank()) {
                    ToastUtils.show(it.context, "请输入正确的剧集值(1~$size)")
                } else {
                    // Non-numeric text or a number too large for an Int counts as 0 and gets the
                    // range toast.
                    val parseInt = s.toIntOrNull() ?: 0
                    if (parseInt <= 0 || parseInt > size) {
                        ToastUtils.show(dialog.context, "请输入正确的剧集值(1~$size)")
                    } else {
                        // The input is cleared and the keyboard hidden before the episode is
                        // selected.
                        dialog.binding().input.setText("")
                        KeyboardUtils.hide(dialog.binding().input)
                        // Subtracting 1 turns the 1-based number into a list index, and the range
                        // check above keeps it within 0..size-1. With an empty list every value
                        // fails that check, so the list is never indexed.
                        val o2 = dialog.episodeData().list[parseInt - 1]
                        dialog.selectEpisode(o2)
                        ToastUtils.show(dialog.context, "快播第${parseInt}集成功，精彩继续")
                    }
                }
            }
            // Case 9 requires p1 to be a Float speed. When the activity has no player, only the
            // control view receives the speed.
            9 -> p1.let {
                val f = it as Float
                val player = (receiver as VodPlayerActivity).player
                player?.setSpeed(f)
                (argument as XuVodControlView).setSpeed(f)
            }
            // Case 10 mirrors case 8 for the inline episode list, but every toast here uses the
            // clicked view's context.
            10 -> (p1 as View).let {
                val r = receiver as EpisodeListView
                val size = r.episodeData().list.size
                val s = InputText.textOf((argument as EpisodeInputHolder).input)
                if (s.isBlank()) {
                    ToastUtils.show(it.context, "请输入正确的剧集值(1~$size)")
                } else {
                    // As with case 8, non-numeric input counts as 0, outside 1..size.
                    val parseInt = s.toIntOrNull() ?: 0
                    if (parseInt <= 0 || parseInt > size) {
                        ToastUtils.show(it.context, "请输入正确的剧集值(1~$size)")
                    } else {
                        r.binding().input.setText("")
                        KeyboardUtils.hide(r.binding().input)
                        val o2 = r.episodeData().list[parseInt - 1]
                        r.selectEpisode(o2)
                        ToastUtils.show(it.context, "快播第${parseInt}集成功，精彩继续")
                    }
                }
            }
            // Case 11 is the delete flow of case 3 for the review package's comment item, using
            // handler indices 8 and 11.
            11 -> p1.let {
                val itemView = receiver as com.solrenix.film.video.ui.review.CommentItemView
                val data = itemView.commentData
                val id = data?.id
                if (id != null) {
                    if (data.canDelete) {
                        val s = ResourceUtils.getString(VideoR.string.common_dialog_delete_review)
                        val builder = DialogBuilderUtils.create((argument as Context), s)
                        builder.positive("确定", ConfirmHandler(itemView, id, 8))
                        builder.negative("取消", CancelClickHandler(11))
                        builder.show()
                    }
                }
            }
            // Case 12 confirms deletion of a review reply sub-view, using indices 9 and 12.
            12 -> p1.let {
                val subView = receiver as CommentReplySubView
                val reply = subView.commentData
                if (reply != null && reply.canDelete) {
                    val s = ResourceUtils.getString(VideoR.string.common_dialog_delete_reply)
                    val builder = DialogBuilderUtils.create((argument as Context), s)
                    builder.positive("确定", ConfirmHandler(subView, reply, 9))
                    builder.negative("取消", CancelClickHandler(12))
                    builder.show()
                }
            }
            // Case 13 confirms deletion of a review reply view, using indices 10 and 13.
            13 -> p1.let {
                val replyView = receiver as com.solrenix.film.video.ui.review.ReplyView
                val reply = replyView.commentData
                if (reply != null && reply.canDelete) {
                    val s = ResourceUtils.getString(VideoR.string.common_dialog_delete_reply)
                    val builder = DialogBuilderUtils.create((argument as Context), s)
                    builder.positive("确定", ConfirmHandler(replyView, reply, 10))
                    builder.negative("取消", CancelClickHandler(13))
                    builder.show()
                }
            }
            // Case 14 routes from the video comment detail activity to the argument Uri.
            14 -> p1.let {
                val bundle = Bundle()
                val uri = Uri.parse(argument as String)
                val options = RouteSupport.createOptions(uri, "parse(...)")
                Router.navigate((receiver as VideoCommentDetailActivity), uri, bundle, null, options)
            }
            // Case 15 checks isEmpty rather than isBlank, so text of only spaces is submitted. The
            // video id and reply target come from the dialog's own fields.
            15 -> p1.let {
                val s = TextHelper.textOf((receiver as CommentSubmitData).input)
                if (s.isEmpty()) {
                    ToastUtils.show((argument as VideoCommentDialog).context, R.string.common_comment_toast_review_content)
                } else {
                    val dialog = argument as VideoCommentDialog
                    dialog.onSelect(dialog.videoId, s, dialog.replyTargetId, dialog.replyContent)
                }
            }
            // Case 16 submits a trimmed TV code. isActive is cleared and the callback runs before
            // dismiss, the reverse of case 6, where the dialog closes first.
            16 -> p1.let {
                val m = receiver as TvCodeDialog
                val s = (m.bindingLazy.value as DialogTvCodeBinding).codeInput.text.toString()
                val s2 = s.trim()
                if (s2.isBlank()) {
                    ToastUtils.show((argument as BKButton), "请输入TV联播码")
                } else {
                    m.isActive = false
                    m.callback(s2)
                    m.dismiss()
                }
            }
            // Case 17 takes a nullable route string as receiver; when it is null the click does
            // nothing. The context comes from the view held in argument.
            17 -> p1.let {
                val s = receiver as String?
                if (s != null) {
                    val context = (argument as View).context
                    val bundle = Bundle()
                    val uri = Uri.parse(s)
                    Router.navigate(context, uri, bundle, null, RouteSupport.createOptions(uri, "parse(...)"))
                }
            }
            // Case 18 cancels the captured Job and ignores p1.
            18 -> p1.let {
                // The cast only checks that argument is a Job.Key. The cancel call itself always
                // passes null.
                argument as Job.Key
                (receiver as Job).cancel(null)
            }
            // Case 19 is the comment delete flow for the thread package, using indices 11 and 14.
            19 -> p1.let {
                val itemView = receiver as com.solrenix.film.video.ui.thread.CommentItemView
                val data = itemView.commentData
                val id = data?.id
                if (id != null) {
                    if (data.canDelete) {
                        val s = ResourceUtils.getString(VideoR.string.common_dialog_delete_review)
                        val builder = DialogBuilderUtils.create((argument as Context), s)
                        builder.positive("确定", ConfirmHandler(itemView, id, 11))
                        builder.negative("取消", CancelClickHandler(14))
                        builder.show()
                    }
                }
            }
            // Case 20 reads reply rather than commentData, unlike the review sub-view, and uses
            // indices 12 and 15.
            20 -> p1.let {
                val subView = receiver as com.solrenix.film.video.ui.thread.CommentReplySubView
                val reply = subView.reply
                if (reply != null && reply.canDelete) {
                    val s = ResourceUtils.getString(VideoR.string.common_dialog_delete_reply)
                    val builder = DialogBuilderUtils.create((argument as Context), s)
                    builder.positive("确定", ConfirmHandler(subView, reply, 12))
                    builder.negative("取消", CancelClickHandler(15))
                    builder.show()
                }
            }
            // Case 21 confirms deletion of a thread reply view, using indices 13 and 16.
            21 -> p1.let {
                val replyView = receiver as com.solrenix.film.video.ui.thread.ReplyView
                val reply = replyView.reply
                if (reply != null && reply.canDelete) {
                    val s = ResourceUtils.getString(VideoR.string.common_dialog_delete_reply)
                    val builder = DialogBuilderUtils.create((argument as Context), s)
                    builder.positive("确定", ConfirmHandler(replyView, reply, 13))
                    builder.negative("取消", CancelClickHandler(16))
                    builder.show()
                }
            }
            22 -> (p1 as View).let {
                val context = it.context
                // The item is looked up by the holder's position at click time, not at bind time,
                // so it follows later inserts and removals. A detached holder (NO_POSITION) opens
                // nothing.
                val thread = ((receiver as ThreadAdapter).items.getOrNull((argument as ThreadViewHolder).bindingAdapterPosition) ?: return@let) as ThreadCommon
                val bundle = Bundle()
                // The cast to ThreadCommon throws if the item at that position is of another type.
                // Its url is parsed and routed with the clicked view's context.
                val uri = Uri.parse(thread.url)
                Router.navigate(context, uri, bundle, null, RouteSupport.createOptions(uri, "parse(...)"))
            }
            // Case 23 routes from the thread comment detail activity to the argument Uri.
            23 -> p1.let {
                val bundle = Bundle()
                val uri = Uri.parse(argument as String)
                val options = RouteSupport.createOptions(uri, "parse(...)")
                Router.navigate((receiver as ThreadCommentDetailActivity), uri, bundle, null, options)
            }
            // Case 24 mirrors case 15 for threads, passing threadId and replyUserId; text of only
            // spaces still counts as non-empty here.
            24 -> p1.let {
                val s = TextHelper.textOf((receiver as ThreadSubmitData).input)
                if (s.isEmpty()) {
                    ToastUtils.show((argument as ThreadCommentDialog).context, R.string.common_comment_toast_review_content)
                } else {
                    val dialog = argument as ThreadCommentDialog
                    dialog.onSelect(dialog.threadId, s, dialog.replyUserId, dialog.replyContent)
                }
            }
            // Case 25 removes pending posts of this exact PlayerRunnable instance from the
            // holder's handler; other queued callbacks stay.
            25 -> p1.let {
                (receiver as PlayerHolder).handler.removeCallbacks((argument as PlayerRunnable))
            }
            // Case 26 flips the error view's expanded state. The listener is called with the new
            // value before the field is written, so from false the listener gets true while
            // errorView.expanded still reads false.
            26 -> p1.let {
                val errorView = receiver as XuLiveErrorView
                val expanded = !errorView.expanded
                (argument as SourceSelectListener)(expanded)
                errorView.expanded = expanded
            }
            // Case 27 hides the cast view before invoking the provider as a function.
            27 -> p1.let {
                val castView = receiver as XuVodCastView
                castView.visibility = View.GONE
                (argument as DetailViewProvider)()
            }
            // Case 28 swaps the usual roles: argument is the error view and receiver is the
            // two-flag callback it reports to.
            28 -> p1.let {
                val errorView = argument as XuVodErrorView
                val showHint = errorView.showHint
                val showRetry = errorView.showRetry
                (receiver as (Boolean?, Boolean?) -> Unit)(showHint, showRetry)
            }
            else -> p1.let {
                // The else branch does the same for the loading view's text and spinner flags and
                // catches every index above 28 or below 0.
                val loadingView = argument as XuVodLoadingView
                val showText = loadingView.showText
                val showSpinner = loadingView.showSpinner
                (receiver as (Boolean?, Boolean?) -> Unit)(showText, showSpinner)
            }
        }
    }
}
