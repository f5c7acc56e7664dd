// Stands in for media3's RTSP internals (not served): RtpDataLoadable: its track, its packet extractor's first packet, where the next load starts.
package com.rtsp;

import com.google.android.exoplayer2.C;

public class DataLoadable implements com.loader.Loadable {
    public static class Track {
        public final android.net.Uri uri;

        public Track(android.net.Uri uri) {
            this.uri = uri;
        }
    }

    public static class Extractor {
        public boolean firstPacketRead;
        public long firstTimestamp = C.TIME_UNSET;
        public int firstSequenceNumber = C.INDEX_UNSET;
    }

    public final Track track;
    public final Extractor extractor = new Extractor();
    public long nextPositionUs;
    public long nextRtpTimestamp;

    public DataLoadable(Track track) {
        this.track = track;
    }
}
