package com.base

/** Holds the app's global hook; installing one replaces the last. */
object GlobalHooks {
    @JvmStatic
    var hook: DefaultHook? = null
        /**
         * Null until install is first called; only install can set it.
         */
        private set

    @JvmStatic
    fun install(hook: DefaultHook) {
        // Replaces any earlier hook without telling it.
        this.hook = hook
    }
}
