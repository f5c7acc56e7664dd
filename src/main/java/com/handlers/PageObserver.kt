package com.handlers

/** An observer lambda of the app, wrapped as a LiveData Observer by DelegatingWrapper. */
interface PageObserver : (Any?) -> Unit
