package com.common

import com.config.ConfigStore

/** Switches of the app that the server sets (start-up settings). */
object AppSettings {
    /** 1 when TV link ("电视联播") is offered on the VOD detail page. */
    @JvmField
    val tvSwitch = IntSetting("tvSwitch", 0)

    /** A whole-number start-up setting, [default] when the server sent none or no number. */
    class IntSetting(private val key: String, private val default: Int) {
        // Read on each call, so later updates apply. For example, " 1 " gives 1 and "on" gives the
        // default.
        fun get(): Int = ConfigStore.get(key)?.trim()?.toIntOrNull() ?: default
    }
}
