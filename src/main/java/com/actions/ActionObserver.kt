package com.actions

/** An observer lambda of the app, wrapped as a LiveData Observer by DelegatingWrapper. */
interface ActionObserver : (Any?) -> Unit
