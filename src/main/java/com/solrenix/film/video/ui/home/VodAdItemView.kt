package com.solrenix.film.video.ui.home

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.TextView
import com.jb3.BindableItemView
import com.solrenix.film.video.data.VodBlock

/** An ad row of a feed: shows the ad block it is given. */
abstract class VodAdItemView(context: Context, attrs: AttributeSet?) :
    FrameLayout(context, attrs), BindableItemView<VodBlock> {
    /** What the ad reports carry for this slot. */
    @JvmField
    var reportData: String = ""

    /** Where an ad click is taken: the slot itself. */
    @JvmField
    val clickArea: android.view.View = this

    private val titleView = TextView(context).also { addView(it) }

    override fun bindItem(item: VodBlock, position: Int) {
        titleView.text = item.title
    }
}
