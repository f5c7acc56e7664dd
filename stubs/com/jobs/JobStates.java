// Stands in for kotlinx-coroutines' JobSupport states (not served).
package com.jobs;

public final class JobStates {
    public static final Object WAITING_CHILDREN = new Object();
    /**
     * Returns the state unchanged; kotlinx-coroutines unwraps an IncompleteStateBox.
     */
    public static Object unbox(Object state) { return state; }
}
