/*
 * A VodBlock with only a title set; its url is always empty.
 */
package com.solrenix.film.video.data

data class VodRelease(override val title: String = "") : VodBlock
