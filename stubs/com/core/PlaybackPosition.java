// Stands in for media3's Player.PositionInfo (media3 is not served).
package com.core;

public final class PlaybackPosition {
}
