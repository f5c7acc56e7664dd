package com.detail

import android.content.Context
import com.prinolix.detail.VodDetailViewModel
import com.solrenix.film.video.data.VodEpisodeItem

/** The VOD player's episode choice as a dialog (outside full screen): a pick plays that episode. */
class EpisodeDialog(private val context: Context, private val viewModel: VodDetailViewModel) {
    private var title = ""
    private var items: List<VodEpisodeItem> = emptyList()
    private var index = 0

    fun setData(siteName: String, items: List<VodEpisodeItem>, index: Int) {
        title = siteName
        this.items = items
        this.index = index
    }

    /**
     * A pick's index maps back to items, so names and items stay in the same order; index marks
     * the current one.
     */
    fun show() = VodOptionDialog(context, title, items.map { it.name }, index) { viewModel.selectEpisode(items[it]) }.show()
}
