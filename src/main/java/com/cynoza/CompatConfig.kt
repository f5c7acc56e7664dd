package com.cynoza

import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource

/** The HTTP source factory of downloads and the player cache; `enabled` allows cross-protocol redirects. */
class CompatConfig : DataSource.Factory {
    @JvmField
    var enabled = false

    /**
     * A new source per call reads enabled at that moment, so changes affect later sources only.
     */
    override fun createDataSource(): DataSource =
        DefaultHttpDataSource.Factory().setAllowCrossProtocolRedirects(enabled).createDataSource()
}
