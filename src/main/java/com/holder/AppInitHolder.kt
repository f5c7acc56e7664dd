package com.holder

import com.solrenix.film.callback.AppInitAction

/** The action that builds the Retrofit of the "api" client. */
object AppInitHolder {
    /**
     * Null until it is set. Every reader must handle null.
     */
    @JvmField
    var action: AppInitAction? = null
}
