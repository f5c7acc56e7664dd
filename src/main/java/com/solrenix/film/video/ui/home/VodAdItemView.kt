package com.solrenix.film.video.ui.home

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.TextView
import com.ads.AdError
import com.ads.AdRequest
import com.ads.AdResult
import com.cinema.MultiPurposeHandler
import com.dalrolor.AdClickListener
import com.rvtype.BindableItemView
import com.solrenix.film.sb.data.ItemUnit
import com.solrenix.film.video.data.VodAdBlock
import com.solrenix.film.video.data.VodBlock

/**
 * An ad row of a feed: shows the ad block it is given; a tap opens the ad (AdClickListener of
 * [clickType]). Where [handlerKind] is set, the ad is bound as the ad SDK's load callback does
 * (MultiPurposeHandler of that kind: shown with its click, or hidden when the block has no ad).
 */
abstract class VodAdItemView(context: Context, attrs: AttributeSet?, private val clickType: Int, private val handlerKind: Int = -1) :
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
        val ad = (item as? VodAdBlock)?.ad() ?: return
        reportData = ad.id
        if (handlerKind < 0) return clickArea.setOnClickListener(AdClickListener(clickType, this, ad, ad.id, ad.url))
        // The game module's slot (kind 4) takes its ad as an ItemUnit.
        val handler = MultiPurposeHandler(handlerKind, this, if (handlerKind == 4) ItemUnit(ad.url, ad.isDownloadApk) else ad, ad.id, ad.url)
        if (ad.url.isEmpty()) handler.hideAd(AdRequest(), AdError()) else handler.bindClickListener(AdResult())
    }
}
