package com.observers

/** An observer lambda of the app, wrapped as a LiveData Observer by DelegatingWrapper. */
interface LiveObserver : (Any?) -> Unit
