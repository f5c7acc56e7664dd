package com.solrenix.film.video.ui.comment

import android.view.View
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.adapter.SingleBinderAdapter
import com.api.VodDetailApi
import com.c.ui.arch.XuArchActivity
import com.dialog.ReplyDialog
import com.extras.IntentExtra
import com.net.Requests
import com.net.ServiceFactory
import com.solrenix.film.callback.ClickHandler
import com.solrenix.film.video.R
import com.solrenix.film.video.data.VodCommentReply
import com.toast.ToastUtils
import com.zalvanex.ClassBinder

/**
 * The detail screen of one VOD review (route vod/review, extras "vodId" and "reviewId"): the review
 * with all its replies (ReplyView rows), and the VOD it is about, a tap away (ClickHandler 5). A tap on
 * the review or a reply opens the ReplyDialog for it (sent by ViewClickAction 2).
 */
class VodCommentDetailActivity : XuArchActivity(R.layout.activity_vod_comment_detail) {
    val vodId: String by IntentExtra("")
    private val reviewId: String by IntentExtra("")

    /**
     * One dialog serves every reply. reply() switches its replyId before each show, so text typed
     * and left stays for the next opening.
     */
    private val replyDialog by lazy { ReplyDialog(this, reviewId, ::postReply) }

    private val replies = SingleBinderAdapter(
        ClassBinder(VodCommentReply::class.java, ReplyView::class.java, CommentItemView.ReplyDiffCallback())
    )

    override fun initView() {
        initBaseViews()
        val list = findViewById<RecyclerView>(R.id.review_replies)
        list.layoutManager = LinearLayoutManager(this)
        list.adapter = replies
        // The route carries this screen's vodId, read from the intent extras.
        val vod = ClickHandler(this, "vod/detail?id=$vodId", 5)
        findViewById<View>(R.id.review_vod).setOnClickListener { vod(it) }
        // The review's own id stands for a reply to the review itself.
        findViewById<View>(R.id.review_text).setOnClickListener { reply(reviewId) }
    }

    /** Opens the reply dialog for the review or its reply [id]. */
    fun reply(id: String) {
        // Set before show so the send goes to the row that was tapped.
        replyDialog.replyId = id
        replyDialog.show()
    }

    /** Sends the reply; once kept, the dialog closes emptied and the replies load again. */
    private fun postReply(content: String, replyId: String) {
        val call = ServiceFactory.create(VodDetailApi::class.java).replyReview(vodId, reviewId, replyId, content)
        Requests.subscribe(call, lifecycleScope) { result ->
            if (!result.isSuccess) {
                // The input keeps its text on failure, so the user can send again.
                ToastUtils.show(this, result.message)
                return@subscribe
            }
            // Cleared only once the server keeps the reply.
            replyDialog.binding.replyInput.setText("")
            replyDialog.dismiss()
            ToastUtils.show(this, R.string.b_comment_posted)
            // The whole review is fetched again to show the new reply; the replies are not added
            // locally.
            loadData(false)
        }.onError = { ToastUtils.show(this, it.message.orEmpty()) }
    }

    override fun loadData(refresh: Boolean) {
        val call = ServiceFactory.create(VodDetailApi::class.java).reviewDetail(vodId, reviewId)
        Requests.subscribe(call, lifecycleScope) { result ->
            val review = result.data
            // A success without data is handled as a failure.
            if (!result.isSuccess || review == null) {
                ToastUtils.show(this, result.message)
                return@subscribe
            }
            findViewById<TextView>(R.id.review_vod).text = getString(R.string.v_review_vod, review.vodTitle)
            findViewById<TextView>(R.id.review_text).text = getString(R.string.v_review_text, review.nickname, review.content)
            // The adapter compares the new replies with the rows shown through the
            // ReplyDiffCallback given to its binder.
            replies.submit(review.replies)
        }.onError = { ToastUtils.show(this, it.message.orEmpty()) }
    }
}
