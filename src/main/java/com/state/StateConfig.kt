package com.state

/** App-wide images of the state views: loading, no network and empty. Set at start-up (AppInitAction 17). */
object StateConfig {
    /**
     * Drawable ids, 0 until start-up sets them.
     */
    @JvmField
    var loadingIcon: Int = 0

    @JvmField
    var noNetworkImage: Int = 0

    @JvmField
    var emptyImage: Int = 0
}
