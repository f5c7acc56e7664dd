package com.app

import androidx.lifecycle.Observer

/**
 * A function used as an Observer. The kind tells what it observes: 0 a LiveData value, 1 an
 * event-channel post, 17 the token state (a CallbackLambda). Two adapters of the same function
 * are equal, so either one removes the other's registration.
 */
class ObserverAdapter(val function: (Any?) -> Any?, val kind: Int) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        function(value)
    }

    /**
     * Equality uses the function alone and ignores kind, so removeObserver finds a registration
     * made through another adapter.
     */
    override fun equals(other: Any?) = other is ObserverAdapter && other.function == function

    override fun hashCode() = function.hashCode()
}
