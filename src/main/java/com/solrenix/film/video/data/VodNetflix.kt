/*
 * A title-only VodBlock whose url stays the empty string VodBlock gives.
 */
package com.solrenix.film.video.data

data class VodNetflix(override val title: String = "") : VodBlock
