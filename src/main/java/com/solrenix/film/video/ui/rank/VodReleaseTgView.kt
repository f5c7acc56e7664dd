package com.solrenix.film.video.ui.rank

import android.content.Context
import android.util.AttributeSet
import com.solrenix.film.video.ui.home.VodAdItemView

/** An ad slot of the release ranking. */
class VodReleaseTgView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : VodAdItemView(context, attrs, 12, 10)
