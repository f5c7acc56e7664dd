// Stands in for an unidentified library host (merged kind 22).
package com.player;

public interface PlaybackHost {
}
