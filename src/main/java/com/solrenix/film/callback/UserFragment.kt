package com.solrenix.film.callback

import androidx.fragment.app.Fragment

/** A page of the user tab; its login-gated entries call [onLoginRequired] once the user is signed in. */
open class UserFragment : Fragment() {
    /** Runs the entry that needed a signed-in user; the page says what it opens. */
    open fun onLoginRequired() {}
}
