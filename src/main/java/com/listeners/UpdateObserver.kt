package com.listeners

/** An observer lambda of the app, wrapped as a LiveData Observer by DelegatingWrapper. */
interface UpdateObserver : (Any?) -> Unit
