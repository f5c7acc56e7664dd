package com.shelf

import android.content.Context
import android.net.Uri
import android.os.Bundle
import com.outline.RouteHelper
import com.paging.ListRow
import com.router.Router
import java.io.File
import java.text.DateFormat
import java.util.Date

/** What the shelf pages share: opening a row's address, and the rows of the files kept on the device. */
internal object ShelfRows {
    fun open(context: Context, row: ListRow) {
        // An empty address opens nothing.
        if (row.url.isEmpty()) return
        val uri = Uri.parse(row.url)
        // The parsed uri serves both as the target and as the source of the route request.
        Router.navigate(context, uri, Bundle(), null, RouteHelper.toRequest(uri, "parse(...)"))
    }

    /** The files under [dir], newest first: name, size and date. */
    fun files(dir: File?): List<ListRow> {
        // A missing or unreadable folder gives an empty list. Subfolders are skipped.
        val files = dir?.listFiles()?.filter { it.isFile } ?: return emptyList()
        // Short date and time in the device's locale.
        val format = DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.SHORT)
        return files.sortedByDescending { it.lastModified() }.map {
            ListRow(
                id = it.absolutePath,
                title = it.name,
                subtitle = format.format(Date(it.lastModified())),
                extra = sizeText(it.length()),
            )
        }
    }

    private fun sizeText(bytes: Long): String = when {
        // 1 shl 30 is 1073741824, so 1610612736 bytes gives "1.5G". Locale.ROOT keeps the dot as
        // the decimal mark.
        bytes >= 1 shl 30 -> String.format(java.util.Locale.ROOT, "%.1fG", bytes / (1 shl 30).toDouble())
        bytes >= 1 shl 20 -> String.format(java.util.Locale.ROOT, "%.1fM", bytes / (1 shl 20).toDouble())
        else -> "${(bytes + 1023) / 1024}K"
    }
}
