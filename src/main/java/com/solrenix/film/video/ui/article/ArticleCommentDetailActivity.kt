package com.solrenix.film.video.ui.article

import androidx.appcompat.app.AppCompatActivity

/** An article comment's detail screen. */
class ArticleCommentDetailActivity : AppCompatActivity()
