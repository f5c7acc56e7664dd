/*
 * A VodBlock with just a title; its url is the empty default.
 */
package com.solrenix.film.video.data

data class VodNavLink(override val title: String = "") : VodBlock
