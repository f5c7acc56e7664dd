/*
 * A VodBlock with just a title, so its url stays empty.
 */
package com.solrenix.film.video.data

data class VodSection3(override val title: String = "") : VodBlock
