package com.solrenix.film.video.data

/** A category of the search results ("0" = all); [selected] marks the one shown. */
data class VodSearchTab(val id: String = "0", val name: String = "", val selected: Boolean = false)
