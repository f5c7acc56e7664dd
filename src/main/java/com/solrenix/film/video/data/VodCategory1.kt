/*
 * A VodBlock with a title only; its url keeps the empty default.
 */
package com.solrenix.film.video.data

data class VodCategory1(override val title: String = "") : VodBlock
