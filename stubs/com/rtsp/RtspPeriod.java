// Stands in for media3's RTSP internals (not served): RtspMediaPeriod's state as its loader and session listener use it.
package com.rtsp;

import com.google.android.exoplayer2.C;

public class RtspPeriod {
    public static class SourceListener {
        public Object source;
    }

    public final java.util.List<LoaderWrapper> loaderWrappers = new java.util.ArrayList<>();
    public final java.util.List<LoadInfo> selectedLoadInfos = new java.util.ArrayList<>();
    public final SourceListener sourceListener = new SourceListener();
    public final RtspConnection client = new RtspConnection();
    public android.os.Handler handler;
    public boolean usingTcp;
    public boolean prepared;
    public boolean discontinuityPending;
    public int portBindingRetryCount;
    public long bufferedPositionUs;
    public long pendingSeekPositionUs = C.TIME_UNSET;
    public long requestedSeekPositionUs = C.TIME_UNSET;
    public long tcpRetrySeekPositionUs = C.TIME_UNSET;
    public java.io.IOException preparationError;
    public StreamPlaybackException playbackException;

    public long getBufferedPositionUs() {
        return bufferedPositionUs;
    }

    public boolean isSeekPending() {
        return pendingSeekPositionUs != C.TIME_UNSET;
    }

    /**
     * Only records the position as requested, pending and buffered here; media3's period also
     * sends the seek through its RTSP client.
     */
    public void seekToUs(long positionUs) {
        requestedSeekPositionUs = positionUs;
        pendingSeekPositionUs = positionUs;
        bufferedPositionUs = positionUs;
    }

    /** Loads again over TCP: the UDP loads are cancelled. */
    public static void retryWithTcp(RtspPeriod period) {
        // Only flags TCP and cancels the UDP loads here; media3 also restarts the session over TCP
        // with new loads.
        period.usingTcp = true;
        for (LoaderWrapper wrapper : period.loaderWrappers) wrapper.cancelLoad();
    }
}
