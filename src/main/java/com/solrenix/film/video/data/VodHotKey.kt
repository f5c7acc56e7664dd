package com.solrenix.film.video.data

/** A hot search word; [url] is its route ("vod/search/keyword?k=..." searches it in place). */
data class VodHotKey(val title: String = "", val url: String = "")
