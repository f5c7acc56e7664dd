// Stands in for kotlinx-coroutines' CompletedExceptionally (not served).
package com.jobs;

public class FailedResult {
    public final Throwable cause;
    /**
     * The handled flag is dropped; kotlinx-coroutines keeps it.
     */
    public FailedResult(Throwable cause, boolean handled) { this.cause = cause; }
}
