package com.refresh

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/** A pull-to-refresh container: [onRefresh] runs on a pull, [finishRefresh] ends it (it draws no spinner). */
class RefreshContainer(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    var onRefresh: (() -> Unit)? = null

    fun refresh() {
        // Does nothing while no onRefresh is set.
        onRefresh?.invoke()
    }

    /**
     * Empty because no spinner is drawn and there is nothing to stop.
     */
    fun finishRefresh() {
    }
}
