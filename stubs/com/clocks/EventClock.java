// Stands in for datatransport's WallTimeClock (merged; kind 5): the wall-clock time.
package com.clocks;

public class EventClock {
    public final int kind;

    public EventClock(int kind) {
        this.kind = kind;
    }

    public long getTime() {
        return System.currentTimeMillis();
    }
}
