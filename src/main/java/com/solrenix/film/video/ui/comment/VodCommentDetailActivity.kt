package com.solrenix.film.video.ui.comment

import androidx.appcompat.app.AppCompatActivity

/** The detail screen of one VOD comment and its replies. */
class VodCommentDetailActivity : AppCompatActivity()
