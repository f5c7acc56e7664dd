/*
 * Deferred analytics error event pairing an event time with an Exception; invoke forwards both to
 * the AnalyticsListener error callback chosen by kind.
 */
package com.obvara;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.util.ListenerSet;

public final class ExceptionEventAction implements ListenerSet.Event {
    public final int kind;
    public final AnalyticsListener.EventTime eventTime;
    public final Exception exception;

    public ExceptionEventAction(AnalyticsListener.EventTime eventTime, Exception exception, int kind) {
        this.kind = kind;
        this.eventTime = eventTime;
        this.exception = exception;
    }

    @Override
    public final void invoke(Object listener) {
        // Kind 0 is the audio sink, 1 the audio codec and 2 the video codec; any other kind, for
        // example 3 or 7, reaches the DRM session manager error callback.
        switch (this.kind) {
            case 0:
                ((AnalyticsListener) listener).onAudioSinkError(this.eventTime, this.exception);
                return;
            case 1:
                ((AnalyticsListener) listener).onAudioCodecError(this.eventTime, this.exception);
                return;
            case 2:
                ((AnalyticsListener) listener).onVideoCodecError(this.eventTime, this.exception);
                return;
            default:
                ((AnalyticsListener) listener).onDrmSessionManagerError(this.eventTime, this.exception);
                return;
        }
    }
}
