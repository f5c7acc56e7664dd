package com.state

/** An observer lambda of the app, wrapped as a LiveData Observer by DelegatingWrapper. */
interface DataObserver : (Any?) -> Unit
