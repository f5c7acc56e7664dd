/*
 * Shows the episodes in a four-column grid; tapping one passes it to the view model's
 * selectEpisode and closes the sheet. Each show reloads the list from the view model before the
 * dialog appears.
 */
package com.prinolix.detail

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import com.adapter.SingleRowTypeAdapter
import com.adapter.itemType
import com.decoration.SpaceItemDecoration
import com.solrenix.film.video.R
import com.solrenix.film.video.data.VodEpisodeItem
import com.unit.dp

/** All episodes of the source in play, in a grid: picking one plays it and closes the sheet. */
class EpisodeListDialog(activity: Activity) : DetailSheetDialog(activity as FragmentActivity, "选集") {
    private val adapter = SingleRowTypeAdapter(itemType<VodEpisodeItem>(R.layout.item_vod_detail_episode) { _, item ->
        viewModel.selectEpisode(item)
        dismiss()
    })

    init {
        list.layoutManager = GridLayoutManager(activity, 4)
        list.addItemDecoration(SpaceItemDecoration(dp(8, activity.resources).toInt()))
        list.adapter = adapter
    }

    override fun show() {
        val episodes = viewModel.getEpisodes()
        adapter.submit(episodes)
        super.show()
        // Scrolls to the first selected episode. With none selected, indexOfFirst returns -1,
        // which is raised to 0, so the list stays at the top.
        list.scrollToPosition(episodes.indexOfFirst { it.selected }.coerceAtLeast(0))
    }
}
