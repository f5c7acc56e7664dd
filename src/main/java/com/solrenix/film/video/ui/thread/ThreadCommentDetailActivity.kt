package com.solrenix.film.video.ui.thread

import com.api.ThreadApi
import com.bradanix.CommentDetailClickListener
import com.clicks.ClickThrottle
import com.comment.CommentDetailActivity
import com.net.ServiceFactory
import com.solrenix.film.callback.ClickHandler
import com.solrenix.film.video.data.CommentDetail
import com.solrenix.film.video.data.ThreadCommentReply
import com.solrenix.film.video.data.VideoCommentItem

/**
 * One thread comment (route thread/comment?id=, from its row in the thread's comments) with its
 * replies (ReplyView rows; a tap likes one, a long press deletes one's own). Back and retry are
 * CommentDetailClickListener kinds 0 and 1, the link to the thread's comments ClickHandler kind 23.
 */
class ThreadCommentDetailActivity : CommentDetailActivity<VideoCommentItem, ThreadCommentReply>() {
    private lateinit var comment: CommentItemView
    private val replyAdapter = com.adapter.SingleRowTypeAdapter(com.rvtype.ViewRowType(ThreadCommentReply::class.java, ReplyView::class.java, CommentItemView.Creator()))

    override fun initViews() {
        toolbar.setNavigationOnClickListener(CommentDetailClickListener(this, 0))
        loadState.onRetry = CommentDetailClickListener(this, 1)
        comment = CommentItemView(this)
        header.addView(comment)
        replies.adapter = replyAdapter
    }

    override fun request(id: String) = ServiceFactory.create(ThreadApi::class.java).comment(id)

    override fun show(detail: CommentDetail<VideoCommentItem, ThreadCommentReply>) {
        comment.bindItem(detail.comment!!, 0)
        ClickThrottle.setOnClick(link, 1000L, ClickHandler(this, detail.url, 23))
        replyAdapter.submit(detail.replies)
    }
}
