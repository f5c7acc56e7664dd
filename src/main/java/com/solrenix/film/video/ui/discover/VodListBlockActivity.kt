package com.solrenix.film.video.ui.discover

import com.loadstate.LoadState
import com.prinolix.discover.handlers.VodListBlockCallback
import com.prinolix.discover.handlers.VodListBlockClickListener

/** A discover Block list (route "vod/block"). */
class VodListBlockActivity : VodListGeneralActivity() {
    override fun stateViewOf() = VodListBlockCallback(this, 2).invoke() as LoadState

    override fun loadMore() = VodListBlockCallback(this, 0)

    override fun backClick() = VodListBlockClickListener(this, 0)
}
