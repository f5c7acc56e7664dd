// Stands in for media3's RTSP internals (not served): RtspLoaderWrapper.
package com.rtsp;

public class LoaderWrapper {
    public final LoadInfo loadInfo;
    public boolean canceled;

    public LoaderWrapper(LoadInfo loadInfo) {
        this.loadInfo = loadInfo;
    }

    public void cancelLoad() {
        canceled = true;
    }
}
