// Stands in for media3's RTSP internals (not served): RtspLoaderWrapper's load info.
package com.rtsp;

public class LoadInfo {
    public final DataLoadable loadable;

    public LoadInfo(DataLoadable loadable) {
        this.loadable = loadable;
    }
}
