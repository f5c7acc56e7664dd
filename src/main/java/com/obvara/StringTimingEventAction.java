/*
 * Deferred decoder initialization event carrying a decoder name and two long values; invoke passes
 * them in constructor order, so the listener reads startValue as the initialization timestamp and
 * endValue as its duration.
 */
package com.obvara;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.util.ListenerSet;

public final class StringTimingEventAction implements ListenerSet.Event {
    public final int kind;
    public final AnalyticsListener.EventTime eventTime;
    public final String message;
    public final long startValue;
    public final long endValue;

    public StringTimingEventAction(AnalyticsListener.EventTime eventTime, String message, long startValue, long endValue, int kind) {
        this.kind = kind;
        this.eventTime = eventTime;
        this.message = message;
        this.startValue = startValue;
        this.endValue = endValue;
    }

    @Override
    public final void invoke(Object listener) {
        // Kind 0 marks an audio decoder; any other kind, not only 1, is reported as a video
        // decoder.
        switch (this.kind) {
            case 0:
                AnalyticsListener analyticsListener = (AnalyticsListener) listener;
                analyticsListener.onAudioDecoderInitialized(this.eventTime, this.message, this.startValue, this.endValue);
                return;
            default:
                AnalyticsListener analyticsListener2 = (AnalyticsListener) listener;
                analyticsListener2.onVideoDecoderInitialized(this.eventTime, this.message, this.startValue, this.endValue);
                return;
        }
    }
}
