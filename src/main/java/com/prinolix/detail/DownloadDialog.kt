package com.prinolix.detail

import android.app.Activity
import android.app.DownloadManager
import android.content.Context
import android.net.Uri
import android.os.Environment
import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import com.ZXu.Ucu
import com.adapter.itemType
import com.decoration.SpaceItemDecoration
import com.solrenix.film.video.R
import com.solrenix.film.video.data.VodEpisodeItem
import com.unit.dp

/**
 * Downloading episodes of the source in play: picking one hands its address to the system's
 * download manager, into the app's own "Download/vod/<VOD>" folder.
 */
class DownloadDialog(activity: Activity) : DetailSheetDialog(activity as FragmentActivity, "下载") {
    private val adapter = Ucu(itemType<VodEpisodeItem>(R.layout.item_vod_detail_episode) { _, item ->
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
        val manager = context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager?
        if (url.isEmpty() || manager == null) {
            Toast.makeText(context, "该剧集暂不支持下载", Toast.LENGTH_SHORT).show()
            return
        }
        val title = viewModel.vodDetail?.title.orEmpty()
        val request = DownloadManager.Request(Uri.parse(url))
            .setTitle("$title ${item.name}".trim())
            .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
            .setDestinationInExternalFilesDir(context, Environment.DIRECTORY_DOWNLOADS,
                "vod/${viewModel.movieId}/${viewModel.siteId}_${item.index}.mp4")
        manager.enqueue(request)
        Toast.makeText(context, "已加入下载：${item.name}", Toast.LENGTH_SHORT).show()
    }
}
