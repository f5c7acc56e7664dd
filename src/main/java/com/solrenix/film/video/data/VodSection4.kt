/*
 * A VodBlock setting only the title; its url is left empty.
 */
package com.solrenix.film.video.data

data class VodSection4(override val title: String = "") : VodBlock
