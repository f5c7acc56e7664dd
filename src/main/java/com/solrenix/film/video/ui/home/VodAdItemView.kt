package com.solrenix.film.video.ui.home

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.TextView
import com.b.rv.itemtype.ItemView
import com.solrenix.film.video.data.VodBlock

/** An ad row of a feed: shows the ad block it is given. */
abstract class VodAdItemView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs), ItemView {
    private val titleView = TextView(context).also { addView(it) }

    override fun bindItem(item: Any?) {
        titleView.text = (item as VodBlock).title
    }
}
