/*
 * Deferred media load event: it keeps the event time, the LoadEventInfo and the MediaLoadData, and
 * invoke passes the three unchanged to the AnalyticsListener load callback chosen by kind.
 */
package com.obvara;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.source.LoadEventInfo;
import com.google.android.exoplayer2.source.MediaLoadData;
import com.google.android.exoplayer2.util.ListenerSet;

public final class LoadEventAction implements ListenerSet.Event {
    /**
     * Fixed at construction, so a given object always dispatches to the same callback.
     */
    public final int kind;
    public final AnalyticsListener.EventTime eventTime;
    public final LoadEventInfo loadEventInfo;
    public final MediaLoadData mediaLoadData;

    public LoadEventAction(AnalyticsListener.EventTime eventTime, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData, int kind) {
        this.kind = kind;
        this.eventTime = eventTime;
        this.loadEventInfo = loadEventInfo;
        this.mediaLoadData = mediaLoadData;
    }

    @Override
    public final void invoke(Object listener) {
        // Kind 0 reports a started load and 1 a completed one; any other value, such as 2, is
        // reported as a canceled load.
        switch (this.kind) {
            case 0:
                ((AnalyticsListener) listener).onLoadStarted(this.eventTime, this.loadEventInfo, this.mediaLoadData);
                return;
            case 1:
                ((AnalyticsListener) listener).onLoadCompleted(this.eventTime, this.loadEventInfo, this.mediaLoadData);
                return;
            default:
                ((AnalyticsListener) listener).onLoadCanceled(this.eventTime, this.loadEventInfo, this.mediaLoadData);
                return;
        }
    }
}
