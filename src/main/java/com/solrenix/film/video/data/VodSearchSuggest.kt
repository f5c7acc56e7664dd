package com.solrenix.film.video.data

/** A search suggestion for the typed text; [url] opens the title it names ("" = search the word). */
data class VodSearchSuggest(val title: String = "", val url: String = "")
