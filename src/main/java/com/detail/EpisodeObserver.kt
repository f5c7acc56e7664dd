package com.detail

/** An observer lambda of the app, wrapped as a LiveData Observer by DelegatingWrapper. */
interface EpisodeObserver : (Any?) -> Unit
