package com.solrenix.film.callback

/** An observer lambda of the app, wrapped as a LiveData Observer by DelegatingWrapper. */
interface DetailEventObserver : (Any?) -> Unit
