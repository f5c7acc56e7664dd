/*
 * Deferred analytics event holding an event time and one boolean; when a ListenerSet delivers it,
 * invoke casts each listener to AnalyticsListener and the kind picks which callback receives the
 * pair.
 */
package com.obvara;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.util.ListenerSet;

public final class BooleanTimeEventAction implements ListenerSet.Event {
    public final int kind;
    public final AnalyticsListener.EventTime eventTime;
    public final boolean flag;

    public BooleanTimeEventAction(AnalyticsListener.EventTime eventTime, int kind, boolean flag) {
        this.kind = kind;
        this.eventTime = eventTime;
        this.flag = flag;
    }

    @Override
    public final void invoke(Object listener) {
        // Kinds 0, 1 and 2 select the loading, playing and shuffle-mode changes; every other kind,
        // including negatives, falls through to the skip-silence callback.
        switch (this.kind) {
            case 0:
                ((AnalyticsListener) listener).onIsLoadingChanged(this.eventTime, this.flag);
                return;
            case 1:
                ((AnalyticsListener) listener).onIsPlayingChanged(this.eventTime, this.flag);
                return;
            case 2:
                ((AnalyticsListener) listener).onShuffleModeChanged(this.eventTime, this.flag);
                return;
            default:
                ((AnalyticsListener) listener).onSkipSilenceEnabledChanged(this.eventTime, this.flag);
                return;
        }
    }
}
