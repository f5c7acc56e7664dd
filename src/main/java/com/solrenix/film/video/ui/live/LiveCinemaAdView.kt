package com.solrenix.film.video.ui.live

import android.content.Context
import android.util.AttributeSet
import com.solrenix.film.video.ui.home.VodAdItemView

/** An ad slot of the live cinema screen. */
class LiveCinemaAdView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : VodAdItemView(context, attrs, 8, 0)
