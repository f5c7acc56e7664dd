package com.refresh

import android.content.Context
import android.view.Gravity
import android.widget.ProgressBar
import android.widget.RelativeLayout
import com.scwang.smart.refresh.layout.api.RefreshHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.DefaultRefreshHeaderCreator
import com.scwang.smart.refresh.layout.simple.SimpleComponent

/**
 * The default pull-to-refresh header of every SmartRefreshLayout (set at start-up with kind 17):
 * a small spinner centred in the header space.
 */
class HeaderCreator(val kind: Int) : DefaultRefreshHeaderCreator {
    /**
     * kind is ignored; every refresh layout gets a new header instance of its own.
     */
    override fun createRefreshHeader(context: Context, layout: RefreshLayout): RefreshHeader = SpinnerHeader(context)

    /** The header view: a 24dp progress spinner, 60dp high in all. */
    class SpinnerHeader(context: Context) : SimpleComponent(context, null, 0), RefreshHeader {
        init {
            val density = context.resources.displayMetrics.density
            gravity = Gravity.CENTER
            // 60dp minimum, e.g. 150 px at density 2.5; the spinner's 24dp is 60 px there.
            minimumHeight = (60 * density).toInt()
            val size = (24 * density).toInt()
            val params = RelativeLayout.LayoutParams(size, size)
            params.addRule(RelativeLayout.CENTER_IN_PARENT)
            addView(ProgressBar(context), params)
        }
    }
}
