package com.solrenix.film.video.ui.discover

import com.loadstate.LoadState
import com.prinolix.discover.handlers.VodListCategoryCallback
import com.prinolix.discover.handlers.VodListCategoryClickListener

/** A discover Category list (route "vod/category"). */
class VodListCategoryActivity : VodListGeneralActivity() {
    override fun stateViewOf() = VodListCategoryCallback(this, 2).invoke() as LoadState

    override fun loadMore() = VodListCategoryCallback(this, 0)

    override fun backClick() = VodListCategoryClickListener(this, 0)
}
