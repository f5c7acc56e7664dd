package com.solrenix.film.sb.widget.ext

import android.content.Context
import android.util.AttributeSet
import com.solrenix.film.video.ui.home.VodAdItemView

/** An ad slot of the game module. */
class SbMarketingView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : VodAdItemView(context, attrs, 10, 4)
