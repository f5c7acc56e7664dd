package com.player

/**
 * What the cast button does on the screen that shows it.
 */
fun interface CastClickAction {
    /**
     * Takes and returns nothing. The screen that sets it decides the effect.
     */
    fun invoke()
}
