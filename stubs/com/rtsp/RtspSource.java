// Stands in for media3's RTSP internals (not served): RtspMediaSource, told when its timeline changes.
package com.rtsp;

public abstract class RtspSource {
    public boolean seekable = true;

    public abstract void refreshSourceInfo();
}
