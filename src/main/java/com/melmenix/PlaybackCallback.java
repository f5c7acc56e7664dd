/*
 * Callback for progress ticks, given position then duration, and for full-screen changes.
 */
package com.melmenix;

public interface PlaybackCallback {
    void onProgress(int position, int duration);

    void onFullScreenChanged(boolean fullScreen);
}
