/*
 * Deferred video statistics event carrying an int count and a long duration; the constructor used
 * fixes the kind, and invoke then routes both values to an AnalyticsListener.
 */
package com.obvara;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.util.ListenerSet;

public final class LongEventAction implements ListenerSet.Event {
    public final int kind;
    public final AnalyticsListener.EventTime eventTime;
    public final long elapsed;
    public final int count;

    /**
     * Parameter order (long, then int) selects kind 1, the frame processing offset callback; a
     * call such as (time, 5, 10L) instead resolves to the other constructor and kind 0.
     */
    public LongEventAction(AnalyticsListener.EventTime eventTime, long elapsed, int count) {
        this.kind = 1;
        this.eventTime = eventTime;
        this.elapsed = elapsed;
        this.count = count;
    }

    @Override
    public final void invoke(Object listener) {
        switch (this.kind) {
            case 0:
                ((AnalyticsListener) listener).onDroppedVideoFrames(this.eventTime, this.count, this.elapsed);
                return;
            default:
                ((AnalyticsListener) listener).onVideoFrameProcessingOffset(this.eventTime, this.elapsed, this.count);
                return;
        }
    }

    public LongEventAction(AnalyticsListener.EventTime eventTime, int count, long elapsed) {
        this.kind = 0;
        this.eventTime = eventTime;
        this.count = count;
        this.elapsed = elapsed;
    }
}
