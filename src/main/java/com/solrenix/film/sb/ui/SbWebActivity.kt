package com.solrenix.film.sb.ui

import com.solrenix.film.main.ui.WebActivity

/** A web page of the game module (customer service, rules): extras "url" and "title". */
class SbWebActivity : WebActivity(13)
