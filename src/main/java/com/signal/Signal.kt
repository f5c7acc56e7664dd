package com.signal

/** A signal passed to a [com.listener.SignalListener]. */
class Signal
