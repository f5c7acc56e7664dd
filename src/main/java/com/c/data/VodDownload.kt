@file:JvmName("VodDownloadKt")

package com.c.data

import com.google.android.exoplayer2.offline.Download
import com.google.gson.Gson

/**
 * The episode a download was started for: its request data holds the VodDownloadItem as JSON;
 * the download's state and progress are filled in. Null when the data is not such an item.
 */
fun toVodDownloadTask(download: Download): VodDownloadItem? = try {
    Gson().fromJson(String(download.request.data, Charsets.UTF_8), VodDownloadItem::class.java)
        ?.copy(url = download.request.uri.toString(), taskState = download.state, percent = download.percentDownloaded.toInt())
} catch (e: RuntimeException) {
    null
}
