package com.report

import android.util.Log

/** The ad events of the slots (clicks that start a download: [event] 6), kept in order and logged. */
object AdReporter {
    @JvmField
    val reports: MutableList<String> = ArrayList()

    @JvmStatic
    fun report(data: String?, extra: String?, event: Int) {
        // Nulls become empty and the result is trimmed, so report(null, null, 6) records just "6".
        val line = "$event ${data.orEmpty()} ${extra.orEmpty()}".trim()
        // The list is locked on itself; anything reading it should hold the same lock.
        synchronized(reports) { reports.add(line) }
        Log.i("AdReporter", line)
    }
}
