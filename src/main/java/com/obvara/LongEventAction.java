package com.obvara;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.util.ListenerSet;

/**
 * Analytics event with a long and an int value; the constructor's argument order sets the kind.
 */
public final class LongEventAction implements ListenerSet.Event {
    public final int kind;
    public final AnalyticsListener.EventTime eventTime;
    public final long elapsed;
    public final int index;

    /**
     * Order long then int gives kind 1.
     */
    public LongEventAction(AnalyticsListener.EventTime eventTime, long elapsed, int index) {
        this.kind = 1;
        this.eventTime = eventTime;
        this.elapsed = elapsed;
        this.index = index;
    }

    @Override
    public final void invoke(Object listener) {
        switch (this.kind) {
            case 0:
                ((AnalyticsListener) listener).onDroppedVideoFrames(this.eventTime, this.index, this.elapsed);
                return;
            default:
                ((AnalyticsListener) listener).onVideoFrameProcessingOffset(this.eventTime, this.elapsed, this.index);
                return;
        }
    }

    /**
     * Order int then long gives kind 0; swapping the argument order silently changes the callback.
     */
    public LongEventAction(AnalyticsListener.EventTime eventTime, int index, long elapsed) {
        this.kind = 0;
        this.eventTime = eventTime;
        this.index = index;
        this.elapsed = elapsed;
    }
}
