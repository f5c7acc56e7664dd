/*
 * Lists the episodes in a four-column grid and starts an offline download of the one tapped. Each
 * show refills the grid from the view model and clears every episode's selected flag, so no
 * current-episode highlight appears. A tap looks up the episode's play URL. If the URL is empty,
 * the dialog only shows a toast and stays open. Otherwise it passes MediaHelper a download item
 * together with a media item tagged with it, and then closes.
 */
package com.prinolix.detail

import android.app.Activity
import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import com.adapter.SingleRowTypeAdapter
import com.adapter.itemType
import com.app.media.MediaHelper
import com.c.data.VodDownloadItem
import com.decoration.SpaceItemDecoration
import com.google.android.exoplayer2.MediaItem
import com.solrenix.film.video.R
import com.solrenix.film.video.data.VodEpisodeItem
import com.unit.dp

/**
 * Downloading episodes of the source in play: picking one starts its offline download
 * (MediaHelper.startVodDownload with the episode as a VodDownloadItem), which the shelf's download
 * page lists once finished.
 */
class DownloadDialog(activity: Activity) : DetailSheetDialog(activity as FragmentActivity, "下载") {
    private val adapter = SingleRowTypeAdapter(itemType<VodEpisodeItem>(R.layout.item_vod_detail_episode) { _, item ->
        download(item)
    })

    init {
        list.layoutManager = GridLayoutManager(activity, 4)
        list.addItemDecoration(SpaceItemDecoration(dp(8, activity.resources).toInt()))
        list.adapter = adapter
    }

    override fun show() {
        adapter.submit(viewModel.getEpisodes().map { it.copy(selected = false) })
        super.show()
    }

    private fun download(item: VodEpisodeItem) {
        val url = viewModel.playUrlOf(item)
        if (url.isEmpty()) {
            Toast.makeText(context, "该剧集暂不支持下载", Toast.LENGTH_SHORT).show()
            return
        }
        // The download id joins the site id and the episode index; site 3, episode 7 gives "3_7".
        val vod = VodDownloadItem(viewModel.movieId, viewModel.vodDetail?.title.orEmpty(), "${viewModel.siteId}_${item.index}", item.name)
        MediaHelper.startVodDownload(0, context, vod, MediaItem.Builder().setUri(url).setTag(vod).build())
        dismiss()
    }
}
