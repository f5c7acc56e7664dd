package com.solrenix.film.video.ui.thread

import androidx.appcompat.app.AppCompatActivity
import com.databinding.ActivityVideoDetailBinding
import com.solrenix.film.video.R
import com.solrenix.film.video.data.ThreadVideoDetail
import kotlin.reflect.KProperty
import xyz.doikki.videoplayer.player.BaseVideoView

/** The thread's video list screen; an item click opens the film of [videoDetails] at its position. */
class ThreadVideoActivity : AppCompatActivity() {
    @JvmField
    val videoDetails = ArrayList<ThreadVideoDetail>()

    /** The player of the page in view, if one is playing. */
    @JvmField
    var videoView: BaseVideoView<*>? = null

    /** The vertical pager of the thread's videos (the short-video screen's layout). */
    val binding by lazy { ActivityVideoDetailBinding.bind(layoutInflater.inflate(R.layout.activity_video_detail, null)) }

    /** The page in view. */
    @JvmField
    var currentPosition = 0

    companion object {
        @JvmField
        val `$$delegatedProperties` = arrayOf<KProperty<*>>()
    }
}
