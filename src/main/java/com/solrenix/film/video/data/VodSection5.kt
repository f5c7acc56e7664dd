/*
 * A title-only VodBlock whose url keeps the default empty string.
 */
package com.solrenix.film.video.data

data class VodSection5(override val title: String = "") : VodBlock
