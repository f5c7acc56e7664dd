/*
 * Shows one article comment and its replies. The comment is bound into a CommentItemView placed in
 * the header, the replies go to an adapter of ReplyView rows, and the detail is fetched through
 * ThreadApi.articleComment.
 */
package com.solrenix.film.video.ui.article

import com.api.ThreadApi
import com.clicks.ClickThrottle
import com.comment.CommentDetailActivity
import com.ixleza.CallbackDispatcher
import com.rvtype.ViewRowType
import com.net.ServiceFactory
import com.solrenix.film.video.data.ArticleComment
import com.solrenix.film.video.data.CommentDetail

/**
 * An article comment's page (route article/comment?id=, from its row under the article) with its replies
 * (ReplyView rows); the link back to the article is CallbackDispatcher kind 12.
 */
class ArticleCommentDetailActivity : CommentDetailActivity<ArticleComment, ArticleComment>() {
    /**
     * This is lateinit and set in initViews, so show must not run before initViews, or it throws.
     */
    private lateinit var comment: CommentItemView
    /**
     * Reply rows are matched by id through CommentItemView.Same.
     */
    private val replyAdapter = com.adapter.SingleRowTypeAdapter(ViewRowType(ArticleComment::class.java, ReplyView::class.java, CommentItemView.Same()))

    override fun initViews() {
        toolbar.setNavigationOnClickListener { finish() }
        // A retry reloads with refresh set to true.
        loadState.onRetry = android.view.View.OnClickListener { loadData(true) }
        comment = CommentItemView(this)
        header.addView(comment)
        replies.adapter = replyAdapter
    }

    override fun request(id: String) = ServiceFactory.create(ThreadApi::class.java).articleComment(id)

    override fun show(detail: CommentDetail<ArticleComment, ArticleComment>) {
        // This throws if the detail arrives without a comment.
        comment.bindItem(detail.comment!!, 0)
        ClickThrottle.setOnClick(link, 1000L, CallbackDispatcher(this, detail.url, 12))
        replyAdapter.submit(detail.replies)
    }
}
