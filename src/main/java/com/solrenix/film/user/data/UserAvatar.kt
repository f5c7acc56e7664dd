package com.solrenix.film.user.data

/** An avatar the user can pick: its image [path] and [group]; [selected] marks the current one. */
data class UserAvatar(val id: String = "", val path: String = "", val group: String = "", val selected: Boolean = false)
