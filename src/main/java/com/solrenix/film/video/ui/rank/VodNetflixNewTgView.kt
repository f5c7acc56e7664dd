package com.solrenix.film.video.ui.rank

import android.content.Context
import android.util.AttributeSet
import com.solrenix.film.video.ui.home.VodAdItemView

/** An ad row of the topic and ranking feeds. */
class VodNetflixNewTgView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : VodAdItemView(context, attrs, 11, 9)
