package com.game

/** The game tip dialog's parts. */
object GameTips {
    /** Told how the game tip dialog was closed: [confirmed] or not, with its code and scan result. */
    fun interface TipListener {
        /**
         * Called when the dialog closes. Both strings are non-null by their Kotlin type.
         */
        fun onTipResult(confirmed: Boolean, code: String, scanResult: String)
    }
}
