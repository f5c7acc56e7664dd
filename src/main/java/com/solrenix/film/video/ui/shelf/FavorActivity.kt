package com.solrenix.film.video.ui.shelf

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.cinema.ClickDispatcher
import com.page.SimplePage
import com.shelf.ShelfFavorFragment
import com.solrenix.film.video.R

/** The favourites, full screen ([ShelfFavorFragment]). */
class FavorActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val content = SimplePage.setContent(this, getString(R.string.f_favor_title), ClickDispatcher(this, 26))
        SimplePage.showFragment(this, content, ShelfFavorFragment(), savedInstanceState)
    }
}
