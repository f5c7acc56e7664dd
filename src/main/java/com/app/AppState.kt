package com.app

/** App-wide request state: [failCount] counts the failed account requests in a row (a reply resets it). */
object AppState {
    @JvmField
    var failCount: Int = 0
}
