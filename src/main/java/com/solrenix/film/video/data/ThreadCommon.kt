package com.solrenix.film.video.data

/** A community thread in a list: its title and the route or address that opens it. */
data class ThreadCommon(val title: String = "", val url: String = "")
