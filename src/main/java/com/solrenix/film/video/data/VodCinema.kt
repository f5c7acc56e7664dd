/*
 * A VodBlock carrying just a title; its url stays the empty string.
 */
package com.solrenix.film.video.data

data class VodCinema(override val title: String = "") : VodBlock
