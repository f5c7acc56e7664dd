package com.watcher

import com.adapter.BinderAdapter
import com.app.BinderRegistry

/**
 * Makes the adapter of a page's extra blocks ([kind] 27: the search page's recommendations): the
 * home-feed row types registered at start-up.
 */
class ExtraAdapterFactory(private val kind: Int) : () -> BinderAdapter {
    /**
     * Each call builds a new adapter over the binders BinderRegistry holds at that moment.
     */
    override fun invoke(): BinderAdapter = BinderAdapter(BinderRegistry.binders())
}
