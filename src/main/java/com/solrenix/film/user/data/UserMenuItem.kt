package com.solrenix.film.user.data

/** A row of the user menu, identified by its sku. */
data class UserMenuItem(
    val sku: String = ""
)
