package com.solrenix.film.main.ui

import android.os.Bundle
import android.webkit.WebView
import androidx.appcompat.app.AppCompatActivity
import com.cinema.ClickDispatcher
import com.page.SimplePage
import com.page.WebPage

/**
 * A web page inside the app: extras "url" and "title". Back goes back in the page first; the title
 * bar's back runs cinema ClickDispatcher's [backKind].
 */
open class WebActivity(private val backKind: Int = 5) : AppCompatActivity() {
    private lateinit var web: WebView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Missing extras become empty strings: no title, and an empty address.
        val content = SimplePage.setContent(this, intent.getStringExtra("title").orEmpty(), ClickDispatcher(this, backKind))
        web = WebPage.load(content, intent.getStringExtra("url").orEmpty())
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // Back walks the page's own history first and leaves the activity only from its first
        // page.
        if (web.canGoBack()) web.goBack() else super.onBackPressed()
    }
}
