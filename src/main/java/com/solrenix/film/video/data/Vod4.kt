package com.solrenix.film.video.data

/**
 * A feed block with only a title; url comes from VodBlock.
 */
data class Vod4(override val title: String = "") : VodBlock
