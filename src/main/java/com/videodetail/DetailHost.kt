package com.videodetail

import com.solrenix.film.video.ui.video.VideoDetailActivity
import com.zalvovel.VideoItemHolder
import xyz.doikki.videoplayer.player.VideoView

/** The shared player of the screen, null before the screen set it up. */
fun VideoDetailActivity.videoViewOrNull(): VideoView? =
    try {
        // lateinit read: it throws until the property is set, and that is turned into null here.
        mVideoView
    } catch (e: UninitializedPropertyAccessException) {
        null
    }

/** The attached page holder showing [position], null when that page is not attached. */
fun VideoDetailActivity.holderAt(position: Int): VideoItemHolder? {
    val pages = try {
        mViewPagerImpl
    } catch (e: UninitializedPropertyAccessException) {
        return null
    }
    for (i in 0 until pages.childCount) {
        // Pages are matched by the holder in each child's tag, because child order need not match
        // page position.
        val holder = pages.getChildAt(i)?.tag as? VideoItemHolder ?: continue
        if (holder.index == position) return holder
    }
    return null
}
