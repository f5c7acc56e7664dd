package com.obvara

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.Observer
import java.util.concurrent.CopyOnWriteArrayList

/**
 * An app-wide event channel: every value posted is delivered, on the main thread, to each
 * observer subscribed at that time. Values are not kept for later subscribers.
 */
class EventChannel<T> {
    /**
     * Copy-on-write, so a delivery loop can run while other threads subscribe.
     */
    private val observers = CopyOnWriteArrayList<Observer<in T>>()

    fun subscribe(observer: Observer<in T>) {
        observers.add(observer)
    }

    fun post(value: T) {
        val deliver = Runnable { for (observer in observers) observer.onChanged(value) }
        val main = Looper.getMainLooper()
        // On the main thread, delivery is immediate and synchronous; from any other thread it is
        // queued to the main looper.
        if (Looper.myLooper() == main) deliver.run() else Handler(main).post(deliver)
    }

    companion object {
        /** The signed-in user has a bound phone. */
        @JvmField
        val phoneBound = EventChannel<Any>()

        /** The user signed out, or has no bound phone. */
        @JvmField
        val phoneUnbound = EventChannel<Any>()
    }
}
