package com.solrenix.film.video.widget.component

import android.content.Context
import android.util.AttributeSet
import com.melmenix.EventMarker
import xyz.doikki.videocontroller.component.LiveControlView

/** The live player's control bar; [controlListener] is told of its control events. */
open class XuLiveControlView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    LiveControlView(context, attrs, defStyleAttr) {
    @JvmField
    var controlListener: EventMarker? = null
}
