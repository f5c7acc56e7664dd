package com.store

import android.content.Context
import android.net.Uri
import com.cynoza.CompatUtils
import com.google.android.exoplayer2.offline.Download
import com.google.android.exoplayer2.offline.DownloadManager
import com.google.android.exoplayer2.upstream.DataSource

/** The app's download tracker: the manager's downloads by uri, and the free space of the download folder. */
class DownloadStore(context: Context, @JvmField val sourceFactory: DataSource.Factory, manager: DownloadManager?) {
    @JvmField
    val downloads = HashMap<Uri, Download>()

    private val dir = CompatUtils.getDownloadDir(context)

    @JvmField
    var availableBytes = dir.usableSpace

    init {
        manager!!.addListener(object : DownloadManager.Listener {
            override fun onDownloadChanged(m: DownloadManager, download: Download, finalException: Exception?) {
                downloads[download.request.uri] = download
                availableBytes = dir.usableSpace
            }

            override fun onDownloadRemoved(m: DownloadManager, download: Download) {
                downloads.remove(download.request.uri)
                availableBytes = dir.usableSpace
            }
        })
        manager.downloadIndex.getDownloads().use { cursor ->
            while (cursor.moveToNext()) downloads[cursor.download.request.uri] = cursor.download
        }
    }
}
