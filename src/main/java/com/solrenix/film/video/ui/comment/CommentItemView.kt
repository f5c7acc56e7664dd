package com.solrenix.film.video.ui.comment

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.adapter.SingleBinderAdapter
import com.rvtype.BindableItemView
import com.ralnenor.CommentCanDeleteBinding
import com.ralnenor.CommentLikeBinding
import com.solrenix.film.callback.AppInitAction
import com.solrenix.film.callback.ClickHandler
import com.solrenix.film.video.R
import com.solrenix.film.video.data.VodCommentReply
import com.solrenix.film.video.data.VodMovieReviewItem

/**
 * A review row of the VOD detail page (the root of layout item_vod_detail_commentary, whose tags
 * show its texts): its like, the delete of one's own (ClickHandler 3), its first replies
 * (AppInitAction 20's rows) and the way to all of them and to replying (VodCommentDetailActivity).
 */
class CommentItemView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs),
    BindableItemView<VodMovieReviewItem> {
    /** The review shown. */
    var commentData: VodMovieReviewItem? = null
        private set

    /** Whether the user may delete this review: its delete shows. */
    var canDelete = false
        set(value) {
            field = value
            findViewById<View>(R.id.comment_delete).visibility = if (value) VISIBLE else GONE
        }

    /** Whether the user liked this review (shown as the activated state). */
    var hasLike = false
        set(value) {
            field = value
            isActivated = value
        }

    /**
     * The first replies are listed by the adapter that AppInitAction 20 returns.
     */
    private val replies = AppInitAction(20).invoke() as SingleBinderAdapter

    override fun onFinishInflate() {
        super.onFinishInflate()
        findViewById<RecyclerView>(R.id.comment_replies).adapter = replies
        findViewById<View>(R.id.comment_like).setOnClickListener { like() }
        // The handler is made once, for this view; the delete itself runs only after the user
        // confirms.
        val delete = ClickHandler(this, context, 3)
        findViewById<View>(R.id.comment_delete).setOnClickListener { delete(it) }
    }

    /**
     * Rows are reused, so everything set here replaces the previous review's state.
     */
    override fun bindItem(item: VodMovieReviewItem, position: Int) {
        commentData = item
        // Makes the row visible again on every bind.
        visibility = VISIBLE
        CommentLikeBinding().bind(this, item.liked)
        CommentCanDeleteBinding().bind(this, item.canDelete)
        replies.submit(item.replies)
        val all = findViewById<TextView>(R.id.comment_reply_count)
        // with no replies yet it still leads to the detail, where the first one is written
        all.text = if (item.replyCount > 0) context.getString(R.string.v_review_replies, item.replyCount)
            else context.getString(R.string.v_review_reply)
        // A new handler on each bind, so the link carries this review's vodId and id.
        val open = ClickHandler("vod/review?vodId=${item.vodId}&reviewId=${item.id}", all, 17)
        all.setOnClickListener { open(it) }
    }

    private fun like() {
        val item = commentData ?: return
        // liked is the new state from the server. The count moves only when it differs from the
        // stored state: false to true adds 1, true to true adds 0.
        ReviewRequests.like(this, item.vodId, item.id, "") { liked ->
            item.likeCount += if (liked == item.liked) 0 else if (liked) 1 else -1
            item.liked = liked
            findViewById<TextView>(R.id.comment_like).text = item.likeCount.toString()
            // The row may now show another review; the item is still updated, but the like state
            // is drawn only when this review is still shown.
            if (commentData === item) CommentLikeBinding().bind(this, liked)
        }
    }

    /** The delete the user confirmed (ConfirmHandler 2). */
    fun delete() {
        val item = commentData ?: return
        // Needs a bound review; before the first bind nothing is sent.
        ReviewRequests.delete(this, item.vodId, item.id, "")
    }

    /** Tells the reply list which replies are the same and which changed. */
    class ReplyDiffCallback : DiffUtil.ItemCallback<VodCommentReply>() {
        /**
         * Replies count as the same row by id and change when their text, delete right or like
         * differ.
         */
        override fun areItemsTheSame(oldItem: VodCommentReply, newItem: VodCommentReply) = oldItem.id == newItem.id

        override fun areContentsTheSame(oldItem: VodCommentReply, newItem: VodCommentReply) =
            oldItem.content == newItem.content && oldItem.canDelete == newItem.canDelete && oldItem.liked == newItem.liked
    }
}
