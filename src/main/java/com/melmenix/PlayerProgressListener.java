package com.melmenix;

/**
 * Listener of a short-video control view (VideoTikTokView.setOnProgressListener): the seek bar
 * expanded or collapsed, a progress tick, and a finished seek.
 */
public interface PlayerProgressListener {
    /** The seek bar was expanded (true, the finger is on it) or collapsed again (false). */
    void isChange(boolean expanded);

    /** A progress tick of the player, both in milliseconds. */
    void onProgress(int duration, int position);

    /** The user let go of the seek bar; forward tells whether the jump went past the old position. */
    void onSeek(boolean forward);
}
