package com.solrenix.film.sb.data

/** One game of the game list (row layout item_game). */
data class ItemGame(
    val id: String = "",
    val name: String = "",
    val icon: String? = null,
    val url: String? = null,
)
