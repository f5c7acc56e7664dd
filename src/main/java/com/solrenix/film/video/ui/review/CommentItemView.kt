/*
 * Shows one comment and turns its taps into actions. bindItem stores the item in commentData, and
 * every click handler reads that field when it runs, so a recycled row always acts on the comment
 * it currently shows. The view models come from the FragmentActivity found by unwrapping the
 * context, so all rows of one screen share the same instances. Like and unlike answers go through
 * CommentResultCallback. The companion's onActionResult and onUndoResult lead to applyVote, which
 * updates the row and sends CHANGED. Replies and deletions are announced as REPLY and DELETED
 * events on the shared CommentEventsViewModel.
 */
package com.solrenix.film.video.ui.review

import android.content.Context
import android.content.ContextWrapper
import android.net.Uri
import android.os.Bundle
import android.text.format.DateUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.c.data.XuSimpleNullResult
import com.comment.CommentEventsViewModel
import com.outline.RouteHelper
import com.router.Router
import com.solrenix.film.callback.ClickHandler
import com.rvtype.BindableItemView
import com.solrenix.film.video.R
import androidx.recyclerview.widget.DiffUtil
import com.solrenix.film.video.data.VideoCommentItem
import com.solrenix.film.video.data.VideoCommentReply

/**
 * One row of the short-video comment sheet (and the head of a comment's page): author, the comment it
 * answers, text (a tap opens the comment's page), time, likes, and the reply, delete (own comments,
 * after ClickHandler kind 11 asks) and report actions, sent through the activity's comment view models.
 */
class CommentItemView(context: Context) : LinearLayout(context), BindableItemView<VideoCommentItem> {
    private val nameView: TextView
    private val replyToView: TextView
    private val contentView: TextView
    private val timeView: TextView
    private val replyView: TextView
    private val deleteView: TextView
    private val reportView: TextView
    private val likeView: TextView

    /** The comment shown. */
    var commentData: VideoCommentItem? = null
        private set

    init {
        orientation = HORIZONTAL
        // The padding is 12 dp on the sides and half that on top and bottom; at density 2.0 that
        // gives 24 px and 12 px.
        val pad = (12 * resources.displayMetrics.density).toInt()
        setPadding(pad, pad / 2, pad, pad / 2)
        LayoutInflater.from(context).inflate(R.layout.b_item_video_comment, this, true)
        nameView = findViewById(R.id.tv_comment_name)
        replyToView = findViewById(R.id.tv_comment_reply_to)
        contentView = findViewById(R.id.tv_comment_content)
        timeView = findViewById(R.id.tv_comment_time)
        replyView = findViewById(R.id.tv_comment_reply)
        deleteView = findViewById(R.id.tv_comment_delete)
        reportView = findViewById(R.id.tv_comment_report)
        likeView = findViewById(R.id.tv_comment_like)
        // The reply event carries the comment shown when the tap happens; an unbound row sends
        // nothing.
        replyView.setOnClickListener { commentData?.let { shared()?.send(CommentEventsViewModel.Event.REPLY, it) } }
        likeView.setOnClickListener { toggleLike() }
        deleteView.setOnClickListener(ClickHandler(this, context, 11)::invoke)
        contentView.setOnClickListener { commentData?.let { open(it.id) } }
        reportView.setOnClickListener { report() }
    }

    override fun bindItem(item: VideoCommentItem, position: Int) {
        commentData = item
        nameView.text = item.nickname
        // A null or empty replyId hides the line, so stale text from a recycled row is never
        // shown.
        if (item.replyId.isNullOrEmpty()) {
            replyToView.visibility = View.GONE
        } else {
            replyToView.visibility = View.VISIBLE
            replyToView.text = context.getString(R.string.b_comment_reply_hint, item.replyNickname, item.replyContent)
        }
        contentView.text = item.content
        // A timestamp of 0 or less shows a blank time. Otherwise the time is relative to now with
        // a resolution of one minute, so a comment from 5 minutes ago reads "5 minutes ago".
        timeView.text = if (item.createdAt > 0) {
            DateUtils.getRelativeTimeSpanString(item.createdAt, System.currentTimeMillis(), DateUtils.MINUTE_IN_MILLIS)
        } else ""
        // Only comments flagged canDelete show the delete action.
        deleteView.visibility = if (item.canDelete) View.VISIBLE else View.GONE
        showLike(item)
    }

    private fun showLike(item: VideoCommentItem) {
        likeView.text = item.likeCount.toString()
        // The liked state sets both the color and the selected state, so a selector drawable can
        // follow it.
        likeView.setTextColor(context.resources.getColor(
            if (item.liked) R.color.b_comment_liked else R.color.b_comment_text_secondary, context.theme))
        likeView.isSelected = item.liked
    }

    /** Opens the comment's page (VideoCommentDetailActivity) with its replies. */
    private fun open(id: String) {
        // The id is URL-encoded, so characters such as & or spaces can't break the query.
        val uri = Uri.parse("video/comment?id=" + Uri.encode(id))
        Router.navigate(context, uri, Bundle(), null, RouteHelper.toRequest(uri, "parse(...)"))
    }

    /**
     * Walks the ContextWrapper chain to the first FragmentActivity. With no activity in the chain
     * it returns null, and every action below then silently does nothing.
     */
    private fun activity(): FragmentActivity? {
        var c: Context? = context
        while (c is ContextWrapper) {
            if (c is FragmentActivity) return c
            c = c.baseContext
        }
        return null
    }

    /**
     * A new provider on each call still returns the activity's existing view models, because they
     * live in the activity's store.
     */
    private fun provider(): ViewModelProvider? = activity()?.let { ViewModelProvider(it) }

    private fun shared(): CommentEventsViewModel? = provider()?.get(CommentEventsViewModel::class.java)

    /**
     * The current liked flag picks like or unlike. The count changes only later, in applyVote,
     * once the server's answer arrives.
     */
    private fun toggleLike() {
        val item = commentData ?: return
        val votes = provider()?.get(com.videocomment.CommentVoteViewModel::class.java) ?: return
        val id = item.id
        if (item.liked) {
            votes.unlike(id) { com.ui.CommentResultCallback(this, id, 1).invoke(it) }
        } else {
            votes.like(id) { com.ui.CommentResultCallback(this, id, 0).invoke(it) }
        }
    }

    internal fun delete() {
        val item = commentData ?: return
        val comments = provider()?.get(com.videocomment.CommentViewModel::class.java) ?: return
        // On success, DELETED is sent; the comment detail screen closes on it. On failure, the
        // view model's message is shown.
        comments.delete(item.id) { ok ->
            if (ok) {
                shared()?.send(CommentEventsViewModel.Event.DELETED, item)
            } else {
                toast(comments.message.value)
            }
        }
    }

    private fun report() {
        val item = commentData ?: return
        val reports = provider()?.get(com.videocomment.CommentReportViewModel::class.java) ?: return
        // The report is sent with an empty reason. Success shows the report label followed by a
        // check mark; failure passes null, which gives the generic failure text.
        reports.report(item.id, "") { ok ->
            toast(if (ok) context.getString(R.string.b_comment_report) + " ✓" else null)
        }
    }

    /**
     * A null or empty message falls back to the b_comment_failed string.
     */
    private fun toast(message: String?) {
        Toast.makeText(context, if (message.isNullOrEmpty()) context.getString(R.string.b_comment_failed) else message,
            Toast.LENGTH_SHORT).show()
    }

    /** Applies a like (or its undo) the server accepted to the comment, if this row still shows it. */
    private fun applyVote(commentId: String, result: XuSimpleNullResult<*>?, liked: Boolean) {
        val item = commentData
        // Failed answers are toasted even if the row now shows another comment.
        if (result == null || !result.isSuccess) {
            toast(result?.message)
            return
        }
        // Skipped when the row was rebound to another comment or already shows this state, so a
        // repeated answer never counts twice.
        if (item == null || item.id != commentId || item.liked == liked) return
        item.liked = liked
        // The count never goes below 0: liking at 3 gives 4, and unliking at 0 stays 0.
        item.likeCount = (item.likeCount + if (liked) 1 else -1).coerceAtLeast(0)
        showLike(item)
        // Other views listening on the shared model learn of the change through CHANGED.
        shared()?.send(CommentEventsViewModel.Event.CHANGED, item)
    }

    /**
     * Static entry points that Java callers use to route a like or unlike answer back to the row
     * that sent it.
     */
    companion object {
        /** The server's answer to a like of [commentId] sent from [view]. */
        @JvmStatic
        fun onActionResult(view: CommentItemView, commentId: String, result: XuSimpleNullResult<*>?) {
            view.applyVote(commentId, result, true)
        }

        /** The server's answer to an undone like of [commentId] sent from [view]. */
        @JvmStatic
        fun onUndoResult(view: CommentItemView, commentId: String, result: XuSimpleNullResult<*>?) {
            view.applyVote(commentId, result, false)
        }
    }

    /** Tells a reply list which replies are the same and which changed. */
    class ReplyDiffCallback : DiffUtil.ItemCallback<VideoCommentReply>() {
        /**
         * Rows match by id. Only content and canDelete count as changes, so a reply whose other
         * fields differ is not rebound.
         */
        override fun areItemsTheSame(oldItem: VideoCommentReply, newItem: VideoCommentReply) = oldItem.id == newItem.id

        override fun areContentsTheSame(oldItem: VideoCommentReply, newItem: VideoCommentReply) =
            oldItem.content == newItem.content && oldItem.canDelete == newItem.canDelete
    }
}
