package com.solrenix.film.video.ui.discover

import android.os.Bundle
import com.loadstate.LoadState
import com.prinolix.discover.handlers.SmoothScrollRunnable
import com.prinolix.discover.handlers.VodChannelCallback

/** A channel's list (route "vod/channel"); its category row scrolls to the chosen category ("category"). */
class VodChannelActivity : VodListGeneralActivity() {
    override fun stateViewOf() = VodChannelCallback(this, 0).invoke() as LoadState

    override fun loadMore() = VodChannelCallback(this, 1)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val category = intent.getStringExtra("category")?.toIntOrNull() ?: return
        binding().categoryRecycler.post(SmoothScrollRunnable(this, category, 0))
    }
}
