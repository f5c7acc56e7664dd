/*
 * Keeps an in-memory map from each download's request uri to its latest Download. The map is
 * seeded from the manager's download index and then kept current by a manager listener. The free
 * space of the download folder is re-read on every change or removal. When a download reaches the
 * completed or failed state, it is mapped to an episode task and posted to the server as a
 * one-entry download log.
 */
package com.store

import android.content.Context
import android.net.Uri
import com.app.api.ApiService
import com.c.data.DownloadLogs
import com.c.data.toVodDownloadTask
import com.cynoza.CompatUtils
import com.lornetra.CallbackLambda
import com.net.Requests
import com.net.ServiceFactory
import com.google.android.exoplayer2.offline.Download
import com.google.android.exoplayer2.offline.DownloadManager
import com.google.android.exoplayer2.upstream.DataSource

/**
 * The app's download tracker: the manager's downloads by uri, and the free space of the download
 * folder; each finished or failed download is reported to the server.
 */
class DownloadStore(context: Context, @JvmField val sourceFactory: DataSource.Factory, manager: DownloadManager?) {
    @JvmField
    val downloads = HashMap<Uri, Download>()

    /**
     * The folder is kept so that availableBytes can be re-read after each change.
     */
    private val dir = CompatUtils.getDownloadDir(context)

    @JvmField
    var availableBytes = dir.usableSpace

    init {
        // A null manager fails here with a NullPointerException.
        manager!!.addListener(object : DownloadManager.Listener {
            override fun onDownloadChanged(m: DownloadManager, download: Download, finalException: Exception?) {
                // Entries are keyed by uri, so a later change for the same uri replaces the
                // earlier entry.
                downloads[download.request.uri] = download
                availableBytes = dir.usableSpace
                // Only these two end states are reported; queued, running or paused changes just
                // update the map.
                if (download.state == Download.STATE_COMPLETED || download.state == Download.STATE_FAILED) report(download)
            }

            override fun onDownloadRemoved(m: DownloadManager, download: Download) {
                downloads.remove(download.request.uri)
                availableBytes = dir.usableSpace
            }
        })
        // The use call closes the cursor even if reading a row throws; each row of the index is
        // stored under its request uri.
        manager.downloadIndex.getDownloads().use { cursor ->
            while (cursor.moveToNext()) downloads[cursor.download.request.uri] = cursor.download
        }
    }

    /** Reports a finished or failed episode download (vod/downloadLog; the reply is CallbackLambda 5's). */
    private fun report(download: Download) {
        // A download that toVodDownloadTask can't map gives null and is not reported.
        val item = toVodDownloadTask(download) ?: return
        // The log carries the Download state constant as is, so the server tells completion from
        // failure by that number.
        val logs = DownloadLogs(listOf(DownloadLogs.DownloadLog(item.id, item.episodeId, download.state)))
        // Posted in Requests.mainScope rather than in a screen's scope.
        Requests.subscribe(ServiceFactory.create(ApiService::class.java).postDownloadLog(logs), Requests.mainScope) { CallbackLambda(5).invoke(it) }
    }
}
