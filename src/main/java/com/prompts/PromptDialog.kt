package com.prompts

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatDialog
import com.dialog.setMessageContent
import com.router.Router
import com.outline.RouteHelper

/**
 * Tells a signed-out user to log in first: "去登录" opens the login screen, "取消" closes. [rootView]
 * is its content.
 */
class PromptDialog(context: Context) : AppCompatDialog(context) {
    /** The dialog's content. */
    @JvmField
    val rootView: View? = setMessageContent(
            "请先登录",
            "取消" to { _ -> dismiss() },
            "去登录" to { _ ->
                dismiss()
                // A relative path with no scheme, so the router looks it up in its routes and does
                // not open the browser.
                val uri = Uri.parse("user/login")
                Router.navigate(context, uri, Bundle(), null, RouteHelper.toRequest(uri, "parse(...)"))
            },
        )
}
