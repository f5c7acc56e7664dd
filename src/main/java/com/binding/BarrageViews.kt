package com.binding

import android.view.View
import com.solrenix.film.video.R
import com.solrenix.film.video.widget.component.XuVodDanmakuView

/**
 * The danmaku (bullet comment) views of the VOD detail page: the on/off [toggle] and the
 * [barrageView] that shows the comments (one line each).
 */
class BarrageViews private constructor(val root: View) {
    /**
     * Both views are looked up once. barrage_view must be a XuVodDanmakuView.
     */
    val toggle: View = root.findViewById(R.id.barrage_toggle)
    val barrageView: XuVodDanmakuView = root.findViewById(R.id.barrage_view)

    companion object {
        @JvmStatic
        fun bind(root: View): BarrageViews = BarrageViews(root)
    }
}
