/*
 * A VodBlock holding only a title; its url stays the empty default.
 */
package com.solrenix.film.video.data

data class VodTip(override val title: String = "") : VodBlock
