package com.c.marketing.ui

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ImageView
import coil.load
import com.c.marketing.base.ItemInfo
import com.dalrolor.AdClickListener
import com.marketing.MarketingStore

/**
 * An ad slot: [load] shows the first ad of a placement that the marketing configuration holds
 * (MarketingStore), and a click opens its address. With no ad for the placement it stays hidden.
 */
class MarketingBoxView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    private val imageView = ImageView(context).apply {
        scaleType = ImageView.ScaleType.CENTER_CROP
        adjustViewBounds = true
    }

    /** What the ad reports carry: the placement. */
    @JvmField
    var reportData: String = ""

    /** The ad shown, null when none. */
    var item: ItemInfo? = null
        private set

    init {
        addView(imageView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        // Hidden until load finds an ad for the placement.
        visibility = GONE
    }

    /** Shows the first ad of placement [placeId], or hides the slot when there is none. */
    fun load(placeId: String) {
        val ad = MarketingStore.placements[placeId]?.items?.firstOrNull()
        item = ad
        // The click listener is dropped too, so a hidden slot never opens an earlier ad.
        if (ad == null) {
            visibility = GONE
            setOnClickListener(null)
            return
        }
        visibility = VISIBLE
        imageView.load(ad.imageStatic().imageUrl())
        // Set only when an ad is shown; with none it keeps its last value.
        reportData = placeId
        // With an empty address no listener is set here.
        if (ad.url.isNotEmpty()) setOnClickListener(AdClickListener(0, this, ad, placeId, ad.url))
    }
}
