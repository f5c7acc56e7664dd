package com.solrenix.film.user.data

/**
 * A row of the user menu, identified by its sku: its title, the route it opens, and whether it
 * needs a signed-in user ([login]).
 */
data class UserMenuItem(
    val sku: String = "",
    val title: String = "",
    val url: String = "",
    val login: Boolean = false,
)
