/*
 * Adds a web view that fills the frame, with JavaScript and DOM storage on, and returns it to the
 * caller.
 */
package com.page

import android.annotation.SuppressLint
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout

/** A web view filling a page's content frame, loading its address inside the app. */
object WebPage {
    @SuppressLint("SetJavaScriptEnabled")
    @JvmStatic
    fun load(content: FrameLayout, url: String): WebView {
        val web = WebView(content.context)
        web.settings.javaScriptEnabled = true
        web.settings.domStorageEnabled = true
        // With a client set, links open in this view instead of another app.
        web.webViewClient = WebViewClient()
        content.addView(web, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        // An empty address leaves the view blank for the caller to load.
        if (url.isNotEmpty()) web.loadUrl(url)
        return web
    }
}
