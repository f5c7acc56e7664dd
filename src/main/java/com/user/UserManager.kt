package com.user

import com.c.data.Me
import com.common.data.UserConfig

/**
 * The signed-in user: the session token and the user's details. A user counts as logged in while
 * a token is held.
 */
object UserManager {
    @JvmStatic
    var token: String? = null

    @JvmStatic
    var currentUser: Me = Me()
        private set

    @JvmStatic
    fun isLoggedIn(): Boolean = !token.isNullOrEmpty()

    /** Replaces the stored details with those the server just returned. */
    @JvmStatic
    fun updateUser(me: Me) {
        currentUser = me
    }

    /** The signed-in user's session settings; its token is the session token ("" when signed out). */
    @JvmStatic
    fun getConfig(): UserConfig = UserConfig(token.orEmpty())
}
