package com.c.marketing.ui

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import coil.load
import com.marketing.MarketingStore
import com.router.Router

/**
 * Shows the ads of a page's placement ([setPageName]: the placement id, e.g. "vodSearch") from the
 * placements in force (MarketingStore), one image per ad; tapping one opens its route or address.
 * With no placement of that name it shows nothing.
 */
class ExposureView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {
    var pageName: String = ""
        private set

    init {
        orientation = VERTICAL
    }

    /**
     * Clears the earlier ads first, so calling this again replaces them rather than adding to
     * them.
     */
    fun setPageName(name: String) {
        pageName = name
        removeAllViews()
        val place = MarketingStore.placements[name]
        // No placement of that name gives no items, so the view goes GONE.
        val items = place?.items.orEmpty()
        for (item in items) {
            val image = ImageView(context)
            image.adjustViewBounds = true
            image.scaleType = ImageView.ScaleType.FIT_CENTER
            item.imageStatic()?.imageUrl()?.let { image.load(it) }
            image.setOnClickListener { view ->
                val url = item.url
                // An ad with no address opens nothing when tapped.
                if (!url.isNullOrEmpty()) {
                    val uri = Uri.parse(url)
                    Router.navigate(view.context, uri, Bundle(), null, uri)
                }
            }
            addView(image, LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        }
        // Set after the loop so the visibility matches the ads just added.
        visibility = if (items.isEmpty()) GONE else VISIBLE
    }
}
