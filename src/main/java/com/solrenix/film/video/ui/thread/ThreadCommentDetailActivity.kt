package com.solrenix.film.video.ui.thread

import androidx.appcompat.app.AppCompatActivity

/** The detail screen of one thread comment and its replies. */
class ThreadCommentDetailActivity : AppCompatActivity()
