package com.solrenix.film.callback

import androidx.fragment.app.Fragment

/**
 * The user tab's page (MinePage); its login-gated entries (ClickHandler kind 1) call
 * [onLoginRequired] once the user is signed in.
 */
abstract class UserFragment : Fragment() {
    /** Runs the entry that needed a signed-in user; the page says what it opens. */
    abstract fun onLoginRequired()
}
