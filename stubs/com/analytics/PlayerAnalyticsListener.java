// Stands in for media3's AnalyticsListener (media3 is not served): the callbacks the app's player event actions call.
package com.analytics;

public interface PlayerAnalyticsListener {
    void onFlagChanged(PlayerEventTime eventTime, boolean flag, int value);

    void onSizeChanged(PlayerEventTime eventTime, int width, int height);

    void onPositionChanged(PlayerEventTime eventTime, com.core.PlaybackPosition oldPosition, com.core.PlaybackPosition newPosition, int reason);
}
