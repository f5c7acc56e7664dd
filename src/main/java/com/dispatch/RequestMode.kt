package com.dispatch

/** How a request is run; DEFAULT starts it in the app's main scope. */
enum class RequestMode { DEFAULT }
