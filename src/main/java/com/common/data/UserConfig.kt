package com.common.data

/** The signed-in user's session settings (UserManager.getConfig). */
data class UserConfig(val token: String = "")
