// Stand-in for the app's TV casting client (a DLNA control point that finds TVs on the local network and
// sends them the video): a TV is a device that can't be had here, so a search finds none and nothing is
// sent. It keeps the members the app calls and reports each state through the callback.
package com.gardelia

import android.app.Activity
import android.view.View

class CastHelper(
    private val activity: Activity,
    @Suppress("unused") private val castView: View,
    private val callback: (Any?) -> Unit
) {
    /** The address and title that a cast would send: with no TV to send them to, they are not kept. */
    @Suppress("UNUSED_PARAMETER")
    fun setMedia(url: String, title: String) {}

    /** Looks for TVs: none can be reached from here. */
    fun search() {
        post("未找到可投屏的设备，请确认电视与手机在同一网络")
    }

    fun release() {}

    private fun post(message: String) {
        activity.runOnUiThread { callback(message) }
    }
}
