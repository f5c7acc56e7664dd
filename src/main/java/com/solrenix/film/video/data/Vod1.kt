/*
 * A feed block holding a title and the address it opens.
 */
package com.solrenix.film.video.data

data class Vod1(override val title: String = "", override val url: String = "") : VodBlock
