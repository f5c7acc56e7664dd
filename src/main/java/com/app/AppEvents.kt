package com.app

import com.obvara.EventChannel

/** The app's event channels, observed at start-up (AppInitAction 19). */
object AppEvents {
    @JvmField
    val accountEvents = EventChannel<Any>()

    @JvmField
    val profileEvents = EventChannel<Any>()

    @JvmField
    val walletEvents = EventChannel<Any>()

    @JvmField
    val settingsEvents = EventChannel<Any>()

    @JvmField
    val playbackEvents = EventChannel<Any>()

    @JvmField
    val messageEvents = EventChannel<Any>()
}
