/*
 * Takes a server tip and shows its message as a short toast, then routes its url through Router
 * with an empty Bundle. Each part is skipped when it is null or empty.
 */
package com.tip

import android.app.Activity
import android.net.Uri
import android.os.Bundle
import android.widget.Toast
import com.c.data.TipAction
import com.router.Router

/** Carries out a server tip: shows its message and opens its address, if any. */
object TipActionHandler {
    @JvmStatic
    fun handleInFragment(fragment: androidx.fragment.app.Fragment, action: TipAction) {
        // A fragment with no activity does nothing.
        fragment.activity?.let { handle(it, action) }
    }

    @JvmStatic
    fun handle(activity: Activity, action: TipAction) {
        if (!action.message.isNullOrEmpty()) Toast.makeText(activity, action.message, Toast.LENGTH_SHORT).show()
        if (!action.url.isNullOrEmpty()) {
            val uri = Uri.parse(action.url)
            Router.navigate(activity, uri, Bundle(), null, null)
        }
    }
}
