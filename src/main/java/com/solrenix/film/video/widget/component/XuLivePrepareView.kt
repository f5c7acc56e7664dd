package com.solrenix.film.video.widget.component

import android.content.Context
import android.util.AttributeSet
import xyz.doikki.videocontroller.component.PrepareView

/** The live player's prepare view. */
class XuLivePrepareView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    PrepareView(context, attrs, defStyleAttr)
