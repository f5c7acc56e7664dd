// Stands in for ExoPlayer 2's DownloadHelper internals (its no-op video listener) (not served).
package com.video;

public class VideoListenerStub {
}
