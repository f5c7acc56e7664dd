package com.solrenix.film.video.ui.cast

import androidx.appcompat.app.AppCompatActivity

/** The cast (screen projection) screen. */
class VodCastActivity : AppCompatActivity()
