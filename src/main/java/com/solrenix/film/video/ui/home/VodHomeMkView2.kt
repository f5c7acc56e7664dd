package com.solrenix.film.video.ui.home

import android.content.Context
import android.util.AttributeSet

/** An ad row of the home feed. */
class VodHomeMkView2 @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : VodAdItemView(context, attrs, 5)
