/*
 * Kinds 0 to 2 target the AnalyticsListener and cast eventTime to its EventTime, while the default
 * targets the app's PlayerAnalyticsListener with a PlayerEventTime, so eventTime must match the
 * listener type the kind implies.
 */
package com.obvara;

import com.analytics.PlayerAnalyticsListener;
import com.analytics.PlayerEventTime;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.util.ListenerSet;
import com.listeners.ListenerEvent;

/**
 * Analytics event carrying an int value and a boolean flag; the kind selects which collector method
 * receives it.
 */
public final class FlaggedEventAction implements ListenerSet.Event, ListenerEvent {
    public final int kind;
    public final Object eventTime;
    public final int value;
    public final boolean flag;

    /**
     * Kind and eventTime type must agree; for example kind 3 needs a PlayerEventTime, or the cast
     * in invoke throws ClassCastException.
     */
    public FlaggedEventAction(int value, boolean flag, Object eventTime, int kind) {
        this.kind = kind;
        this.eventTime = eventTime;
        this.flag = flag;
        this.value = value;
    }

    @Override
    public final void invoke(Object listener) {
        switch (this.kind) {
            case 0:
                AnalyticsListener analyticsListener = (AnalyticsListener) listener;
                analyticsListener.onPlayWhenReadyChanged((AnalyticsListener.EventTime) this.eventTime, this.flag, this.value);
                return;
            case 1:
                AnalyticsListener analyticsListener2 = (AnalyticsListener) listener;
                // Unlike the other branches, the volume callback takes the int before the boolean,
                // so value is the volume and flag the muted state.
                analyticsListener2.onDeviceVolumeChanged((AnalyticsListener.EventTime) this.eventTime, this.value, this.flag);
                return;
            case 2:
                AnalyticsListener analyticsListener3 = (AnalyticsListener) listener;
                analyticsListener3.onPlayerStateChanged((AnalyticsListener.EventTime) this.eventTime, this.flag, this.value);
                return;
            default:
                ((PlayerAnalyticsListener) listener).onFlagChanged((PlayerEventTime) this.eventTime, this.flag, this.value);
                return;
        }
    }

    /**
     * Shortcut for kind 2, the player state change, where flag is playWhenReady and value the
     * playback state.
     */
    public FlaggedEventAction(AnalyticsListener.EventTime eventTime, int value, boolean flag) {
        this.kind = 2;
        this.eventTime = eventTime;
        this.value = value;
        this.flag = flag;
    }
}
