package com.solrenix.film.sb.data

/** One section of the game config: an id, a title and its games. */
data class ItemUnitSection(
    val id: String = "",
    val title: String? = null,
    val items: List<ItemGame> = emptyList(),
)
