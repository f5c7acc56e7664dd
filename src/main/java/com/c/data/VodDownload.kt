@file:JvmName("VodDownloadKt")

package com.c.data

import com.google.android.exoplayer2.offline.Download
import com.json.JsonAdapters

/**
 * The episode a download was started for: the request id is the VodDownloadItem as JSON (as the
 * download prepare writes it); the download's uri, state and progress are filled in. Null when the
 * id is not such an item.
 */
fun toVodDownloadTask(download: Download): VodDownloadItem? = try {
    // An id that is not such JSON either throws, giving null through the catch, or parses to null.
    JsonAdapters.adapter(VodDownloadItem::class.java).fromJson(download.request.id)
        ?.copy(url = download.request.uri.toString(), taskState = download.state, percent = download.percentDownloaded.toInt())
} catch (e: Exception) {
    null
}
