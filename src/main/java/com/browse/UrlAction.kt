package com.browse

import android.content.Context
import android.net.Uri
import android.os.Bundle
import com.router.Router

/** Opens [url] (a web address in the browser, else the app's route) from [context]; [source] 1 is a list item. */
class UrlAction(private val context: Context, private val url: String, val source: Int) : () -> Unit {
    override fun invoke() {
        if (url.isNotEmpty()) Router.navigate(context, Uri.parse(url), Bundle())
    }
}
