package com.cinema

import com.solrenix.film.video.data.CinemaPlayUrlItem

/** The live screen's play sources; the selected one is handed to [play]. */
class PlayUrlSelector(private val play: (CinemaPlayUrlItem) -> Unit) {
    val items = mutableListOf<CinemaPlayUrlItem>()

    fun select(item: CinemaPlayUrlItem) {
        // Compared by identity. An item not in the list leaves none selected but is still played.
        items.forEach { it.selected = it === item }
        play(item)
    }

    /** Plays the selected source again. */
    fun reload() {
        // Does nothing when no source is selected.
        items.firstOrNull { it.selected }?.let(play)
    }
}
