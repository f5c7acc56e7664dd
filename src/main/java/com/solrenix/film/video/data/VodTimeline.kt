/*
 * A VodBlock with a title alone; its url is always empty.
 */
package com.solrenix.film.video.data

data class VodTimeline(override val title: String = "") : VodBlock
