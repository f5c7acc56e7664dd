package com.solrenix.film.video.ui.thread

import androidx.appcompat.app.AppCompatActivity
import com.solrenix.film.video.data.ThreadVideoDetail

/** The thread's video list screen; an item click opens the film of [videoDetails] at its position. */
class ThreadVideoActivity : AppCompatActivity() {
    @JvmField
    val videoDetails = ArrayList<ThreadVideoDetail>()
}
