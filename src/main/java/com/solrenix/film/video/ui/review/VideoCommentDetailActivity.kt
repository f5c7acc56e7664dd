package com.solrenix.film.video.ui.review

import androidx.appcompat.app.AppCompatActivity

/** The detail screen of one short-video comment and its replies. */
class VideoCommentDetailActivity : AppCompatActivity()
