/*
 * A VodBlock with a title only; its url keeps the empty default.
 */
package com.solrenix.film.video.data

data class VodTopic2(override val title: String = "") : VodBlock
