package com.app

import android.content.Context

/** The application, stored by the app's start, and the advertising id read once on first use. */
object AppHolder {
    /**
     * Null until the app's start sets it. Until then, AppContext.get throws.
     */
    @JvmField
    var application: Context? = null

    /**
     * The advertising id. Play Services' advertising-id client is not part of the build, so it is
     * empty.
     */
    @JvmField
    val advertisingId: Lazy<String> = lazy { "" }
}
