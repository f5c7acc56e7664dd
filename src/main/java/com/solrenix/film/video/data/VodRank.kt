/*
 * A VodBlock holding a title alone; its url remains empty.
 */
package com.solrenix.film.video.data

data class VodRank(override val title: String = "") : VodBlock
