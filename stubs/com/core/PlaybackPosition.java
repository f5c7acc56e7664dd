// Stands in for media3's Player.PositionInfo (media3 is not served): a playback position an event reports.
package com.core;

public final class PlaybackPosition {
}
