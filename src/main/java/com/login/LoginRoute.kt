package com.login

/** The router's "login" service: the route of the login screen. */
class LoginRoute {
    /**
     * A relative path with no leading slash.
     */
    val path = "user/login"
}
