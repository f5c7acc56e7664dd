package com.report

import android.util.Log
import com.reporter.Reporter

/** The app's reporters. DEFAULT keeps the reported events in order and writes each to the log. */
enum class ReportHub : Reporter {
    DEFAULT;

    val events: MutableList<Map<String, String>> = ArrayList()

    override fun report(params: Map<String, String>) {
        // The list is locked on itself; anything reading it should hold the same lock.
        synchronized(events) { events.add(params) }
        Log.i("ReportHub", params.toString())
    }
}
