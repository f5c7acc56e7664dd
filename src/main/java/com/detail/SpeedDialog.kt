package com.detail

import android.content.Context
import com.lornetra.CallbackLambda
import com.speed.SpeedOptions

/** The VOD player's speed choice as a dialog (outside full screen): [current] is marked, a pick is kept (CallbackLambda 6) and goes to [onPick]. */
class SpeedDialog(private val context: Context, private val current: () -> Float, private val onPick: (Float) -> Unit) {
    fun showDialog() {
        val speeds = SpeedOptions.speeds()
        // indexOfFirst gives -1 when the current speed equals none of the options exactly.
        VodOptionDialog(context, "倍速", speeds.map { it.name }, speeds.indexOfFirst { it.speed == current() }) {
            CallbackLambda(6).invoke(speeds[it])
            onPick(speeds[it].speed)
        }.show()
    }
}
