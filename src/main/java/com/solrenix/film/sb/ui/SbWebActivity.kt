package com.solrenix.film.sb.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.webkit.WebView
import androidx.appcompat.app.AppCompatActivity
import com.cinema.ClickDispatcher
import com.page.SimplePage
import com.page.WebPage

/** A web page of the game module (customer service, rules): extras "url" and "title". */
class SbWebActivity : AppCompatActivity() {
    private lateinit var web: WebView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val content = SimplePage.setContent(this, intent.getStringExtra("title").orEmpty(), ClickDispatcher(this, 13))
        web = WebPage.load(content, intent.getStringExtra("url").orEmpty())
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        if (web.canGoBack()) web.goBack() else super.onBackPressed()
    }

    companion object {
        @JvmStatic
        fun open(context: Context, url: String, title: String) {
            context.startActivity(Intent(context, SbWebActivity::class.java).putExtra("url", url).putExtra("title", title))
        }
    }
}
