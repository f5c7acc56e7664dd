package com.solrenix.film.video.ui.thread

import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.adapters.MultiTypeAdapter
import com.api.ThreadApi
import com.bradanix.CommentsClickListener
import com.dialog.CommentInputDialog
import com.extras.IntentExtra
import com.rvtype.ViewRowType
import com.loadstate.LoadState
import com.loadstate.LoadStateBuilder
import com.net.Requests
import com.net.ServiceFactory
import com.solrenix.film.video.R
import com.solrenix.film.video.data.VideoCommentItem

/**
 * The comments of thread [threadId] (route thread/comments?id=, from a thread row or a thread's videos),
 * page by page, each with its replies; a comment opens its page, its 回复 the input answering it ([reply]).
 * Back, retry and the input bar are CommentsClickListener kinds 0, 1 and 2.
 */
class ThreadCommentsActivity : AppCompatActivity() {
    private val id: String by IntentExtra("")
    val threadId: String get() = id

    @JvmField
    val `inputDialog$delegate`: Lazy<CommentInputDialog> = lazy { CommentInputDialog(this, threadId, ::postComment) }

    val adapter = MultiTypeAdapter(arrayOf(ViewRowType(VideoCommentItem::class.java, CommentItemView::class.java, CommentDiff())))
    lateinit var loadState: LoadState

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_thread_comments)
        findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener(CommentsClickListener(this, 0))
        findViewById<android.view.View>(R.id.tv_comment_write).setOnClickListener(CommentsClickListener(this, 2))
        val list = findViewById<RecyclerView>(R.id.rv_comment)
        list.adapter = adapter
        adapter.setOnLoadMoreListener { loadData(false) }
        loadState = LoadStateBuilder().attachView(list)
        loadState.onRetry = CommentsClickListener(this, 1)
        loadData(true)
    }

    /** Loads the first page again ([refresh], showing the loading state) or the next one. */
    fun loadData(refresh: Boolean) {
        if (refresh) loadState.showLoading()
        val call = ServiceFactory.create(ThreadApi::class.java).comments(threadId, if (refresh) "" else adapter.nextKey)
        val request = Requests.subscribe(call, lifecycleScope) { result ->
            val page = result.data ?: throw IllegalStateException(result.message)
            adapter.setLoadMoreEnabled(true)
            adapter.setNextCursor(page.next)
            adapter.submitItems(page.items, page.hasMore, refresh)
            if (adapter.items.isEmpty()) loadState.showEmpty() else loadState.showContent()
        }
        request.onError = { if (refresh) loadState.showError() else adapter.showLoadError() }
    }

    /** The 回复 of [comment]'s row: the input dialog answers it. */
    fun reply(comment: VideoCommentItem) {
        val dialog = `inputDialog$delegate`.value
        dialog.replyUserId = comment.id
        dialog.replyContent = comment.content
        dialog.show()
    }

    /**
     * What the input dialog sends: a comment on the thread, or a reply to comment [replyUserId]; once
     * posted, the input empties and the list is loaded again (a reply shows under its comment).
     */
    private fun postComment(threadId: String, text: String, replyUserId: String, replyContent: String) {
        Requests.subscribe(ServiceFactory.create(ThreadApi::class.java).postComment(threadId, text, replyUserId), lifecycleScope) { result ->
            if (!result.isSuccess) {
                Toast.makeText(this, result.message, Toast.LENGTH_SHORT).show()
                return@subscribe
            }
            `inputDialog$delegate`.value.submitData.input.setText("")
            `inputDialog$delegate`.value.dismiss()
            loadData(true)
        }
    }

    /** Rows are the same comment by id, unchanged while their text and delete right are. */
    private class CommentDiff : androidx.recyclerview.widget.DiffUtil.ItemCallback<VideoCommentItem>() {
        override fun areItemsTheSame(oldItem: VideoCommentItem, newItem: VideoCommentItem) = oldItem.id == newItem.id

        override fun areContentsTheSame(oldItem: VideoCommentItem, newItem: VideoCommentItem) = oldItem == newItem
    }
}
