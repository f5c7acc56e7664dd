/*
 * A popup at the full-screen player's side, 320 dp wide and as tall as the window. It shows the
 * episodes in a four-column grid. Tapping one passes it to the view model's selectEpisode and
 * closes the popup. ScrollTask reaches the grid through binding() to scroll it to a row.
 */
package com.detail

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.recyclerview.widget.GridLayoutManager
import com.adapter.SingleRowTypeAdapter
import com.adapter.itemType
import com.binding.EpisodePopupBinding
import com.solrenix.film.video.R
import com.solrenix.film.video.data.VodEpisodeItem
import com.prinolix.detail.VodDetailViewModel
import com.unit.dp

/** The full-screen VOD player's episode list at the window's side: a pick plays that episode. */
class EpisodePopup(activity: Activity, viewModel: VodDetailViewModel) : PopupWindow(dp(320, activity.resources).toInt(), ViewGroup.LayoutParams.MATCH_PARENT) {
    /**
     * Inflated with no parent, so the layout's root params are not applied. The popup's own width
     * and height from the constructor size it.
     */
    private val binding = EpisodePopupBinding(LayoutInflater.from(activity).inflate(R.layout.r_popup_episode, null))
    /**
     * Each row is bound from item_vod_detail_episode. The click lambda selects first and only then
     * dismisses.
     */
    private val adapter = SingleRowTypeAdapter(itemType<VodEpisodeItem>(R.layout.item_vod_detail_episode) { _, item ->
        viewModel.selectEpisode(item)
        dismiss()
    })

    /** The place of the episode in play. */
    @JvmField
    var selectedIndex = 0

    /**
     * Wraps the binding, which already exists, so getValue does no work and always returns this
     * same instance.
     */
    @JvmField
    val bindingLazy: Lazy<EpisodePopupBinding> = lazyOf(binding)

    init {
        contentView = binding.root
        // A touch outside the popup's bounds closes it.
        isOutsideTouchable = true
        // Four spans, so episode 9 (index 8) starts the third row.
        binding.episodeList.layoutManager = GridLayoutManager(activity, 4)
        binding.episodeList.adapter = adapter
    }

    /**
     * Gives ScrollTask and other callers access to the episode list.
     */
    fun binding(): EpisodePopupBinding = binding

    /**
     * Exposes the adapter so callers can hand it the episode items.
     */
    fun adapter(): SingleRowTypeAdapter = adapter
}
