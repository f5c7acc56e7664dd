// Stands in for media3's RTSP internals (not served): RtspTrackTiming: a track's first RTP timestamp and sequence number.
package com.rtsp;

public final class TrackTiming {
    public final android.net.Uri uri;
    public final long rtpTimestamp;
    public final int sequenceNumber;

    public TrackTiming(android.net.Uri uri, long rtpTimestamp, int sequenceNumber) {
        this.uri = uri;
        this.rtpTimestamp = rtpTimestamp;
        this.sequenceNumber = sequenceNumber;
    }
}
