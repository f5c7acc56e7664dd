package com.obvara

/** An observer lambda of the app, wrapped as a LiveData Observer by DelegatingWrapper. */
interface EventObserver : (Any?) -> Unit
