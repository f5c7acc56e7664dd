/*
 * Empty interface; the control view casts its host to PlayerControlCallback.
 */
package com.melmenix;

public interface PlaybackHost {
}
