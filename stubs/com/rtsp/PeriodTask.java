// Stands in for media3's RTSP internals (not served): the period's posted task (kind 1: the tracks may now be prepared).
package com.rtsp;

public final class PeriodTask implements Runnable {
    private final RtspPeriod period;
    private final int kind;

    public PeriodTask(RtspPeriod period, int kind) {
        this.period = period;
        this.kind = kind;
    }

    @Override public void run() {
        if (kind == 1 && period.preparationError == null) period.prepared = true;
    }
}
