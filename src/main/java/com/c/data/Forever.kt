package com.c.data

/** The app's permanent address (the official site, where the TV app is got too). */
data class Forever(val url: String? = null)
