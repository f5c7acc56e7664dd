package com.solrenix.film.sb.data

/** A wallet order; its id is what the detail screen shares. */
data class TradeOrder(val id: String = "")
