package com.binding

import android.view.View
import com.solrenix.film.video.R

/**
 * The danmaku (bullet comment) views of the VOD detail page: the on/off [toggle] and the
 * [barrageView] that shows the comments.
 */
class BarrageViews private constructor(val root: View) {
    val toggle: View = root.findViewById(R.id.barrage_toggle)
    val barrageView: View = root.findViewById(R.id.barrage_view)

    companion object {
        @JvmStatic
        fun bind(root: View): BarrageViews = BarrageViews(root)
    }
}
