/*
 * Deferred playback error event: the event time and PlaybackException are handed to an
 * AnalyticsListener, with kind choosing the callback.
 */
package com.obvara;

import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.util.ListenerSet;

public final class PlaybackErrorEventAction implements ListenerSet.Event {
    public final int kind;
    public final AnalyticsListener.EventTime eventTime;
    /**
     * Passed through as given; invoke does not inspect it, so a null reaches the listener
     * unchanged.
     */
    public final PlaybackException playbackException;

    public PlaybackErrorEventAction(AnalyticsListener.EventTime eventTime, PlaybackException playbackException, int kind) {
        this.kind = kind;
        this.eventTime = eventTime;
        this.playbackException = playbackException;
    }

    @Override
    public final void invoke(Object listener) {
        // Kind 0 reports through onPlayerError; any nonzero kind, for example 1, goes to
        // onPlayerErrorChanged with the same two arguments.
        switch (this.kind) {
            case 0:
                ((AnalyticsListener) listener).onPlayerError(this.eventTime, this.playbackException);
                return;
            default:
                ((AnalyticsListener) listener).onPlayerErrorChanged(this.eventTime, this.playbackException);
                return;
        }
    }
}
