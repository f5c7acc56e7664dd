package com.solrenix.film.sb.data

/** The game config ("sb" module) kept as JSON in ConfigStore: the sections of game items. */
data class GameConfig(
    val units: List<ItemUnitSection> = emptyList(),
)
