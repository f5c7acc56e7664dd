// Stands in for media3's RTSP internals (not served): RtspUdpUnsupportedTransportException.
package com.rtsp;

public class TransportUnsupportedException extends StreamPlaybackException {
    public TransportUnsupportedException(String message) {
        super(message, null);
    }
}
