package com.cinema

/**
 * Hands a play-source event of the live cinema screen to [host]: a source picked in the dialog (kind 13)
 * or the popup (kind 19), or the error view's source list opened/closed (a Boolean).
 */
class SourceSelectListener(private val host: Any?, private val kind: Int) : (Any?) -> Unit {
    /** The screen that switches sources. */
    interface Host {
        fun onSourceEvent(kind: Int, value: Any?)
    }

    override fun invoke(value: Any?) {
        (host as? Host)?.onSourceEvent(kind, value)
    }
}
