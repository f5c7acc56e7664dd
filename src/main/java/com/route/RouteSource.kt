package com.route

/** Where the routes come from, for the interceptors that check them. */
object RouteSource
