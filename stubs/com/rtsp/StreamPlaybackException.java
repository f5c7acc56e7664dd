// Stands in for media3's RTSP internals (not served): RtspPlaybackException.
package com.rtsp;

public class StreamPlaybackException extends java.io.IOException {
    public StreamPlaybackException(String message, Throwable cause) {
        super(message, cause);
    }
}
