package com.solrenix.film.video.widget.controller

import android.content.Context
import android.util.AttributeSet
import xyz.doikki.videoplayer.controller.BaseVideoController

/**
 * The controller of the short-video player: no views of its own (each page's VideoTikTokView is
 * its control component), and no mobile-data warning, as short videos play on any network.
 */
class VideoTikTokController @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : BaseVideoController(context, attrs) {
    /**
     * No layout: each page's view is the control component.
     */
    override fun getLayoutId(): Int = 0

    /**
     * False: the mobile-data warning never shows here.
     */
    override fun showNetWarning(): Boolean = false
}
