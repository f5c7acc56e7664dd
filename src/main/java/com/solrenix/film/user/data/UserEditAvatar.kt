package com.solrenix.film.user.data

/** The user's avatar after a change. */
data class UserEditAvatar(val avatarPath: String = "", val avatarGroup: String = "")
