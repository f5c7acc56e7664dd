package com.solrenix.film.sb.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import com.cinema.ClickDispatcher
import com.page.WebPage
import com.solrenix.film.sb.R

/** A game, played in a full-screen web page (extra "url"); the exit button closes it. */
class PlayActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.f_activity_play)
        WebPage.load(findViewById<FrameLayout>(R.id.f_play_content), intent.getStringExtra("url").orEmpty())
        findViewById<android.view.View>(R.id.fl_exit).setOnClickListener(ClickDispatcher(this, 11))
    }

    companion object {
        @JvmStatic
        fun open(context: Context, url: String, title: String) {
            context.startActivity(Intent(context, PlayActivity::class.java).putExtra("url", url).putExtra("title", title))
        }
    }
}
