package com.solrenix.film.video.ui.discover

import android.content.Context
import android.util.AttributeSet
import com.solrenix.film.video.ui.home.VodAdItemView

/** An ad slot of a discover timeline. */
class VodTimelineAdView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : VodAdItemView(context, attrs, 1)
