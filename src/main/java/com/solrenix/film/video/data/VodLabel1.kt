/*
 * A VodBlock that sets only its title, so its url is always empty.
 */
package com.solrenix.film.video.data

data class VodLabel1(override val title: String = "") : VodBlock
