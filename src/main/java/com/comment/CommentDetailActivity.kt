package com.comment

import android.os.Bundle
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.c.data.XuSimpleResult
import com.loadstate.LoadState
import com.loadstate.LoadStateBuilder
import com.net.Requests
import com.solrenix.film.video.R
import com.solrenix.film.video.data.CommentDetail
import retrofit2.Call

/**
 * A comment's page (route extra "id"): the comment in [header], the [link] to what it is on and its
 * [replies], under the page's load state. Its screens (short video, thread and article comments) name
 * the request, the rows and the back, retry and link actions.
 */
abstract class CommentDetailActivity<C : Any, P : Any> : AppCompatActivity() {
    lateinit var toolbar: Toolbar
    lateinit var header: FrameLayout
    lateinit var link: TextView
    lateinit var replies: RecyclerView
    lateinit var loadState: LoadState

    /** The comment shown with its replies, once loaded. */
    var detail: CommentDetail<C, P>? = null
        private set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must be set before the lookups below. Touching these lateinit views before
        // onCreate throws.
        setContentView(R.layout.activity_comment_detail)
        toolbar = findViewById(R.id.toolbar)
        header = findViewById(R.id.detail_header)
        link = findViewById(R.id.tv_detail_link)
        replies = findViewById(R.id.rv_detail_replies)
        // The load state covers the body only, so the toolbar stays usable during loading and
        // errors.
        loadState = LoadStateBuilder().attachView(findViewById(R.id.detail_body))
        initViews()
        // The first load shows the loading state.
        loadData(true)
    }

    /** Sets the back, retry and link actions, the comment's row and the replies' adapter. */
    protected abstract fun initViews()

    protected abstract fun request(id: String): Call<XuSimpleResult<CommentDetail<C, P>>>

    /** Shows the loaded [detail]. */
    protected abstract fun show(detail: CommentDetail<C, P>)

    /** Loads the comment and its replies ([refresh]: again, showing the loading state). */
    fun loadData(refresh: Boolean) {
        // Without refresh the current content stays visible while the request runs.
        if (refresh) loadState.showLoading()
        // A missing "id" extra requests "".
        val request = Requests.subscribe(request(intent.getStringExtra("id").orEmpty()), lifecycleScope) { result ->
            val loaded = result.data
            // A failed result or one without a comment is neither stored nor shown, and detail
            // keeps its previous value.
            if (!result.isSuccess || loaded?.comment == null) throw IllegalStateException(result.message)
            detail = loaded
            loadState.showContent()
            show(loaded)
        }
        // Any failure shows the error state, even on a load that kept the content visible.
        request.onError = { loadState.showError() }
    }
}
