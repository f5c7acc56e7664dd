package com.solrenix.film.video.ui.discover

import com.loadstate.LoadState
import com.prinolix.discover.handlers.VodNetflixCallback

/** The "netflix" list (route "vod/netflix"); its state view covers the whole screen. */
class VodNetflixActivity : VodListGeneralActivity() {
    override fun stateViewOf() = VodNetflixCallback(this, 1).invoke() as LoadState

    override fun loadMore() = VodNetflixCallback(this, 0)
}
