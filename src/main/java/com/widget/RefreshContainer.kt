package com.widget

import android.content.Context
import android.widget.FrameLayout
import com.scwang.smart.refresh.layout.SmartRefreshLayout

/** A page holder whose content sits in a pull-to-refresh layout. */
class RefreshContainer(context: Context) : FrameLayout(context) {
    val refreshLayout = SmartRefreshLayout(context).also { addView(it) }
}
