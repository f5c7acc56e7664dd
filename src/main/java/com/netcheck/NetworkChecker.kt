package com.netcheck

import android.content.Context
import android.net.ConnectivityManager
import com.app.callbacks.ResourceUtils

/** Checks whether the device has a connected network, and keeps the answer. */
object NetworkChecker {
    /**
     * Volatile, so the result of a check on one thread is seen by readers on other threads.
     */
    @Volatile
    @JvmStatic
    var isConnected = false
        private set

    @JvmStatic
    fun check(context: Context) {
        // No connectivity service, or no active network, counts as not connected.
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
        @Suppress("DEPRECATION")
        isConnected = manager?.activeNetworkInfo?.isConnected == true
        ResourceUtils.log("network connected: $isConnected")
    }
}
