package com.solrenix.film.video.data

/** The VOD search history kept in MMKV: the searched words, newest first. */
data class VodSearchHistory(val vodWords: List<String> = emptyList())
