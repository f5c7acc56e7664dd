/*
 * Fetches timeline pages from VodPagesApi for listId and passes each outcome, with the refresh
 * flag, to VodTimelineResultHandler.
 */
package com.solrenix.film.video.ui.discover

import com.api.VodPagesApi
import com.net.ServiceFactory
import com.prinolix.discover.handlers.VodTimelineClickListener
import com.prinolix.discover.handlers.VodTimelineResultHandler

/** The release timeline (route "vod/timeline"), page by page. */
class VodTimelineActivity : VodListGeneralActivity() {
    override fun backClick() = VodTimelineClickListener(this, 0)

    override fun loadData(refresh: Boolean) {
        // On refresh an empty key asks for the first page; otherwise the adapter's nextKey
        // continues after the last page shown.
        val call = ServiceFactory.create(VodPagesApi::class.java).timeline(listId, if (refresh) "" else adapter.nextKey)
        request(call, { VodTimelineResultHandler(refresh, this, 0).invoke(it) }, { VodTimelineResultHandler(refresh, this, 1).invoke(it) })
    }
}
