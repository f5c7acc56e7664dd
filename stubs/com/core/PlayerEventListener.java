// Stands in for media3's Player.Listener (media3 is not served): the position-change callback.
package com.core;

public interface PlayerEventListener {
    void onPositionUpdate(int reason, PlaybackPosition oldPosition, PlaybackPosition newPosition);
}
