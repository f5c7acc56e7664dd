package com.solrenix.film.callback

/** The login screen's phone-code tab. */
class QuickLoginFragment : SendCodeFragment()
