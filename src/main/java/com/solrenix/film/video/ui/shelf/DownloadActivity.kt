/*
 * Builds a simple titled page with SimplePage, whose toolbar action is ClickDispatcher kind 23,
 * and puts a new shelf download fragment into its content, passing along the saved state.
 */
package com.solrenix.film.video.ui.shelf

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.cinema.ClickDispatcher
import com.page.SimplePage
import com.shelf.ShelfDownloadFragment
import com.solrenix.film.video.R

/** The downloaded videos, full screen ([ShelfDownloadFragment]). */
class DownloadActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val content = SimplePage.setContent(this, getString(R.string.f_download_title), ClickDispatcher(this, 23))
        SimplePage.showFragment(this, content, ShelfDownloadFragment(), savedInstanceState)
    }
}
