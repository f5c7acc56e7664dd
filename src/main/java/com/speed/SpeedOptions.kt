/*
 * Each call returns a new list; labels come from the float's text, so 1f gives "1.0X".
 */
package com.speed

import com.solrenix.film.video.data.VodSpeed

/** The player's play speeds. */
object SpeedOptions {
    @JvmStatic
    fun speeds(): ArrayList<VodSpeed> = arrayListOf(0.5f, 0.75f, 1f, 1.25f, 1.5f, 2f).mapTo(ArrayList()) { VodSpeed(it, "${it}X") }
}
