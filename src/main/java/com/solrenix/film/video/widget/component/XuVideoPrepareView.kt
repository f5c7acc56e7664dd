/*
 * Looks up the warning and loading views from PrepareView's layout and hands clicks to
 * PreparePlayClickListener. Index 0 is the button and 1 is the whole view. It keeps the attaching
 * controller for those listeners.
 */
package com.solrenix.film.video.widget.component

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.melmenix.PreparePlayClickListener
import com.solrenix.film.video.R
import xyz.doikki.videocontroller.component.PrepareView
import xyz.doikki.videoplayer.controller.ControlWrapper

/** The player's view before play: a tap starts it, the mobile-data warning's button allows mobile data. */
open class XuVideoPrepareView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    PrepareView(context, attrs, defStyleAttr) {
    @JvmField
    var controlWrapper: ControlWrapper? = null

    /**
     * Found at construction; if the layout lacks this id, the non-null View type makes
     * construction throw.
     */
    @JvmField
    val netWarning: View = findViewById(R.id.net_warning_layout)

    /**
     * Same lookup rule as netWarning.
     */
    @JvmField
    val loadingView: View = findViewById(R.id.loading)

    init {
        findViewById<View>(R.id.status_btn).setOnClickListener(PreparePlayClickListener(this, 0))
        // A tap anywhere on the view that no child consumes lands here.
        setOnClickListener(PreparePlayClickListener(this, 1))
    }

    override fun attach(controlWrapper: ControlWrapper) {
        super.attach(controlWrapper)
        this.controlWrapper = controlWrapper
    }
}
