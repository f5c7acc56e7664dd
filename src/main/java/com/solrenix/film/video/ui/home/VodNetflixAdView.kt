package com.solrenix.film.video.ui.home

import android.content.Context
import android.util.AttributeSet

/** An ad slot of a Netflix-style home feed. */
class VodNetflixAdView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : VodAdItemView(context, attrs, 6)
