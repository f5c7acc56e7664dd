package com.obvara;

import com.analytics.PlayerAnalyticsListener;
import com.analytics.PlayerEventTime;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.util.ListenerSet;
import com.listeners.ListenerEvent;

/**
 * Analytics event carrying an int flag and a boolean; the kind selects which collector method
 * receives it.
 */
public final class FlaggedEventAction implements ListenerSet.Event, ListenerEvent {
    public final int kind;
    public final Object eventTime;
    public final int flag;
    public final boolean index;

    /**
     * Kind 3 or higher reaches the PlayerAnalyticsListener branch; eventTime must then be a
     * PlayerEventTime.
     */
    public FlaggedEventAction(int flag, boolean index, Object eventTime, int kind) {
        this.kind = kind;
        this.eventTime = eventTime;
        this.index = index;
        this.flag = flag;
    }

    @Override
    public final void invoke(Object listener) {
        // Kinds 0 to 2 need an AnalyticsListener.EventTime and an AnalyticsListener; mixing them
        // up fails the casts.
        switch (this.kind) {
            case 0:
                AnalyticsListener analyticsListener = (AnalyticsListener) listener;
                analyticsListener.onPlayWhenReadyChanged((AnalyticsListener.EventTime) this.eventTime, this.index, this.flag);
                return;
            case 1:
                AnalyticsListener analyticsListener2 = (AnalyticsListener) listener;
                analyticsListener2.onDeviceVolumeChanged((AnalyticsListener.EventTime) this.eventTime, this.flag, this.index);
                return;
            case 2:
                AnalyticsListener analyticsListener3 = (AnalyticsListener) listener;
                analyticsListener3.onPlayerStateChanged((AnalyticsListener.EventTime) this.eventTime, this.index, this.flag);
                return;
            default:
                ((PlayerAnalyticsListener) listener).onFlagChanged((PlayerEventTime) this.eventTime, this.index, this.flag);
                return;
        }
    }

    /**
     * Fixed kind 2 form for the third collector callback.
     */
    public FlaggedEventAction(AnalyticsListener.EventTime eventTime, int flag, boolean index) {
        this.kind = 2;
        this.eventTime = eventTime;
        this.flag = flag;
        this.index = index;
    }
}
