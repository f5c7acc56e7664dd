package com.prinolix.discover.handlers

import com.solrenix.film.video.ui.discover.VodTimelineActivity

/** The timeline's retry: loads the first page again. */
class VodTimelineRetryAction(private val activity: VodTimelineActivity, @Suppress("unused") kind: Int) : (Any?) -> Unit {
    /**
     * The line argument is ignored; true starts again from the first page.
     */
    override fun invoke(line: Any?) = activity.loadData(true)
}
