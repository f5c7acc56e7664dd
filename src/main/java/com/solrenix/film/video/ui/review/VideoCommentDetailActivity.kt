package com.solrenix.film.video.ui.review

import androidx.lifecycle.ViewModelProvider
import com.adapter.SingleBinderAdapter
import com.api.VideoCommentApi
import com.clicks.ClickThrottle
import com.comment.CommentDetailActivity
import com.comment.CommentEventsViewModel
import com.net.ServiceFactory
import com.solrenix.film.callback.AppInitAction
import com.solrenix.film.callback.ClickHandler
import com.solrenix.film.video.data.CommentDetail
import com.solrenix.film.video.data.VideoCommentItem
import com.solrenix.film.video.data.VideoCommentReply
import com.ui.DetailClickListener

/**
 * One short-video comment (route video/comment?id=, opened from its row in the comment sheet) with its
 * replies (AppInitAction's default adapter). Back and retry are DetailClickListener kinds 0 and 1, the
 * link to the video ClickHandler kind 14; deleting the comment (ClickHandler kind 11) closes the page.
 */
class VideoCommentDetailActivity : CommentDetailActivity<VideoCommentItem, VideoCommentReply>() {
    private lateinit var comment: CommentItemView
    private val replyAdapter = AppInitAction(29).invoke() as SingleBinderAdapter

    override fun initViews() {
        toolbar.setNavigationOnClickListener(DetailClickListener(this, 0))
        loadState.onRetry = DetailClickListener(this, 1)
        comment = CommentItemView(this)
        header.addView(comment)
        replies.adapter = replyAdapter
        ViewModelProvider(this).get(CommentEventsViewModel::class.java).events.observe(this) { event ->
            if (event.kind == CommentEventsViewModel.Event.DELETED && event.item.id == comment.commentData?.id && event.take()) finish()
        }
    }

    override fun request(id: String) = ServiceFactory.create(VideoCommentApi::class.java).detail(id)

    override fun show(detail: CommentDetail<VideoCommentItem, VideoCommentReply>) {
        comment.bindItem(detail.comment!!, 0)
        ClickThrottle.setOnClick(link, 1000L, ClickHandler(this, detail.url, 14))
        replyAdapter.submit(detail.replies)
    }
}
