// Stands in for ExoPlayer 2's DownloadHelper internals (DownloadHelper.MediaPreparer) (not served).
package com.offline;

public class MediaPreparer {
    public MediaPreparer(com.sources.PlayableSource source, LegacyDownloadManager helper) { }
}
