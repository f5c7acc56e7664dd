// Stands in for datatransport's LogEventDropped.Reason (not served).
package com.metrics;

public enum DropReason {
    /**
     * Only one of datatransport's drop reasons is defined here.
     */
    INVALID_PAYLOD(5);

    public final int number;

    DropReason(int number) { this.number = number; }
}
