package com.scope

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.GlobalScope

/** Scopes not tied to a screen. */
object Scopes {
    /**
     * Work launched in GlobalScope is not cancelled when a screen closes.
     */
    @OptIn(kotlinx.coroutines.DelicateCoroutinesApi::class)
    val global: CoroutineScope = GlobalScope
}
