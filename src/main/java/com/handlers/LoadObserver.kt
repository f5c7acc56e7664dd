package com.handlers

/** An observer lambda of the app, wrapped as a LiveData Observer by DelegatingWrapper. */
interface LoadObserver : (Any?) -> Unit
