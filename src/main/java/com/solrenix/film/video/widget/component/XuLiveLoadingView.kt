package com.solrenix.film.video.widget.component

import android.content.Context
import android.util.AttributeSet

/** The live player's loading view (the VOD one's spinner). */
class XuLiveLoadingView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    XuVodLoadingView(context, attrs, defStyleAttr)
