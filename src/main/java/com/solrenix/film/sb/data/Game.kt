package com.solrenix.film.sb.data

/** A game of the game list; selected marks the one picked. */
data class Game(
    val id: String = "",
    val selected: Boolean = false
)
