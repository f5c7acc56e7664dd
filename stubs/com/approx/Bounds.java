// Stands in for kotlin-reflect's ApproximationBounds (internals not served).
package com.approx;

public final class Bounds<L, U> {
    public final L lower;
    public final U upper;

    public Bounds(L lower, U upper) {
        this.lower = lower;
        this.upper = upper;
    }
}
