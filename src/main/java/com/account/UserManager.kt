package com.account

import com.c.data.Me

/**
 * The signed-in user as the user screens edit it: a copyable [User] over the app's user store
 * (com.user.UserManager), which keeps and publishes it.
 */
object UserManager {
    /** The user's details; [copy] one with a change and [update] it. */
    data class User(
        val id: String = "",
        val nickname: String = "",
        val avatarPath: String = "",
        val avatarGroup: String = "",
        val email: String = "",
        val phone: String = "",
        val bindPhone: Boolean = false,
        val signState: Int = 0,
        val teenMode: Int = 0,
    )

    @JvmStatic
    val user: User
        get() = com.user.UserManager.currentUser.let {
            // Each read builds a fresh User from the store, so a User already taken does not see
            // later changes to the store.
            User(it.id, it.nickname, it.avatarPath, it.avatarGroup, it.email, it.phone, it.bindPhone, it.signState, it.teenMode)
        }

    /** Stores [user] as the signed-in user's details. */
    @JvmStatic
    fun update(user: User) {
        // The new Me carries only these nine fields. Any other field of the stored user reaches
        // updateUser at Me's defaults.
        val me = Me()
        me.id = user.id
        me.nickname = user.nickname
        me.avatarPath = user.avatarPath
        me.avatarGroup = user.avatarGroup
        me.email = user.email
        me.phone = user.phone
        me.bindPhone = user.bindPhone
        me.signState = user.signState
        me.teenMode = user.teenMode
        com.user.UserManager.updateUser(me)
    }

    /**
     * This is the store's own login state, exposed as a field to Java callers.
     */
    @JvmField
    val loginState = com.user.UserManager.loginState

    @JvmStatic
    fun isLogin(): Boolean = com.user.UserManager.isLoggedIn()

    /** The signed-in user's email. */
    fun email(): String = user.email

    /** The last four digits of the signed-in user's phone. */
    fun phoneTail(): String = user.phone.takeLast(4)
}
