package com.provider

import com.logging.AppLog
import okhttp3.Call
import okhttp3.EventListener
import java.io.IOException

/**
 * The event listener that a group of HTTP clients share (0: the app's API clients, 1: the game
 * client); it logs their failed calls under that group.
 */
class LazyFactory(val group: Int) : EventListener() {
    override fun callFailed(call: Call, ioe: IOException) {
        // The group number in the message tells which set of clients the failed call came from.
        AppLog.error("http[$group] failed ${call.request().url}: ", ioe.message)
    }
}
