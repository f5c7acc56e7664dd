package com.listener

import com.signal.Signal

/** Told of a [Signal]. */
interface SignalListener {
    fun onSignal(life: Signal)
}
