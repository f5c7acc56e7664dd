package com.common

import android.net.Uri
import android.os.Bundle
import android.widget.Toast
import com.app.AppContext
import com.router.Router
import com.user.UserManager

/** Gates on what a user may watch: a play source may need a signed-in user. */
object LimitManager {
    /** Whether an action may go on ([state]); when not, [reason] tells why ("login"). */
    class Gate(@JvmField val state: Boolean, @JvmField val reason: String)

    /** What is done with a closed gate. */
    @JvmField
    val handler = Handler()

    /** The gate of something that [needLogin]s: open unless it needs a login and nobody is signed in. */
    @JvmStatic
    fun check(needLogin: Boolean): Gate =
        if (needLogin && !UserManager.isLoggedIn()) Gate(false, "login") else Gate(true, "")

    class Handler {
        /** For a login gate: tells the user to sign in and opens the login screen. */
        fun handle(gate: Gate) {
            // An open gate does nothing, and reasons other than "login" are ignored too.
            if (gate.state) return
            // Uses the app context, not an activity, for both the toast and the navigation.
            val context = AppContext.get()
            if (gate.reason == "login") {
                Toast.makeText(context, "请先注册登录账号", Toast.LENGTH_SHORT).show()
                val uri = Uri.parse("user/login")
                // A fresh empty Bundle: the login screen gets no arguments from here.
                Router.navigate(context, uri, Bundle(), null, null)
            }
        }
    }
}
