/*
 * A VodBlock that carries its own url as well as its title.
 */
package com.solrenix.film.video.data

data class VodSection(override val title: String = "", override val url: String = "") : VodBlock
