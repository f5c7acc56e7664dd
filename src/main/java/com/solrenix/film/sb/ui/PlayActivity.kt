/*
 * Hosts a full-screen web page with an exit button over it. The button's look is set through
 * callbacks on the root view: one at start and after release, one while pressed and one while the
 * finger moves.
 */
package com.solrenix.film.sb.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import com.brilaria.UiCallback
import com.cinema.ClickDispatcher
import com.page.WebPage
import com.solrenix.film.callback.DispatchFunction
import com.solrenix.film.sb.R

/**
 * A game, played in a full-screen web page (extra "url"); the exit button closes it. The button
 * rests half transparent (UiCallback 0) and is opaque while touched (DispatchFunction 12 and 13).
 */
class PlayActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.f_activity_play)
        WebPage.load(findViewById<FrameLayout>(R.id.f_play_content), intent.getStringExtra("url").orEmpty())
        val root = findViewById<View>(android.R.id.content)
        val exit = findViewById<View>(R.id.fl_exit)
        // Closing is left to this click listener; the touch listener below only changes the look.
        exit.setOnClickListener(ClickDispatcher(this, 11))
        UiCallback(0).invoke(root)
        exit.setOnTouchListener { _, event ->
            when (event.actionMasked) {
                MotionEvent.ACTION_MOVE -> DispatchFunction(13).invoke(root, event)
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> UiCallback(0).invoke(root)
                else -> DispatchFunction(12).invoke(root, event)
            }
            // Returning false lets the touch go on to the click listener, so a tap still closes
            // the game.
            false
        }
    }

    companion object {
        @JvmStatic
        fun open(context: Context, url: String, title: String) {
            // Starts the screen with the game address and a title as extras.
            context.startActivity(Intent(context, PlayActivity::class.java).putExtra("url", url).putExtra("title", title))
        }
    }
}
