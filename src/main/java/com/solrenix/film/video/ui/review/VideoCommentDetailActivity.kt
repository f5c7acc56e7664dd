package com.solrenix.film.video.ui.review

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.cUQ.Wv7
import com.net.Requests
import com.net.ServiceFactory
import com.solrenix.film.video.data.VideoCommentList

/** The detail screen of one short-video comment and its replies. */
class VideoCommentDetailActivity : AppCompatActivity() {
    /** The comments of the video (extra "videoId"), as last loaded. */
    var comments: VideoCommentList? = null
        private set

    /** Loads the comments again, from the first page when [refresh], else the next one. */
    fun loadData(refresh: Boolean) {
        val next = if (refresh) "" else comments?.next ?: ""
        val call = ServiceFactory.create(Wv7::class.java).bmD(intent.getStringExtra("videoId") ?: "", next)
        Requests.subscribe(call, lifecycleScope) { comments = it.data }
    }

    companion object {
        const val INIT_MARKER = 0
    }
}
