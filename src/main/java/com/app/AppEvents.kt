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

    /**
     * Every access goes through synchronized(named), because a HashMap is not thread-safe. Each
     * name gets exactly one channel.
     */
    private val named = HashMap<String, EventChannel<Any>>()

    /** The channel of event [name] (e.g. "MAIN_GAME"), made on first use. */
    @JvmStatic
    fun channel(name: String): EventChannel<Any> = synchronized(named) { named.getOrPut(name) { EventChannel() } }

    /** Posts the pair ([first], [second]) on the channel of event [name]. */
    @JvmStatic
    fun send(name: String, first: Boolean, second: Boolean) = channel(name).post(Pair(first, second))
}
