package com.solrenix.film.video.widget.component

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/** The layer over the VOD player while the video plays on a TV. */
class XuVodCastView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs)
