/*
 * A title-only VodBlock; its url is the interface's empty default.
 */
package com.solrenix.film.video.data

data class VodSection2(override val title: String = "") : VodBlock
