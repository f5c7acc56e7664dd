package com.solrenix.film.video.widget.component

import android.content.Context
import android.util.AttributeSet
import xyz.doikki.videocontroller.component.CompleteView

/** The live player's complete view. */
class XuLiveCompleteView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    CompleteView(context, attrs, defStyleAttr)
