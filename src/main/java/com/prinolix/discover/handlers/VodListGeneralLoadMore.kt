package com.prinolix.discover.handlers

import com.solrenix.film.video.ui.discover.VodListGeneralActivity

/** The list's load-more: loads the page after the ones shown. */
class VodListGeneralLoadMore(private val activity: VodListGeneralActivity, @Suppress("unused") kind: Int) : () -> Unit {
    /**
     * false means continue after the pages already loaded, where the retry passes true.
     */
    override fun invoke() = activity.loadData(false)
}
