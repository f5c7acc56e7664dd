/*
 * A VodBlock that overrides both title and url, so it carries its own url.
 */
package com.solrenix.film.video.data

data class VodTopic(override val title: String = "", override val url: String = "") : VodBlock
