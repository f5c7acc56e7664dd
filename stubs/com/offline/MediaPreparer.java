// Stands in for ExoPlayer 2's DownloadHelper internals (DownloadHelper.MediaPreparer): starts the prepare of
// a streamed entry through the callback set on the helper, on the real DownloadHelper.
package com.offline;

public class MediaPreparer {
    public MediaPreparer(com.sources.PlayableSource source, LegacyDownloadManager helper) {
        ((com.callback.PrepareCallback) helper.callback).prepare();
    }
}
