/*
 * A title-only VodBlock; its url falls back to the interface's empty string.
 */
package com.solrenix.film.video.data

data class VodHot1(override val title: String = "") : VodBlock
