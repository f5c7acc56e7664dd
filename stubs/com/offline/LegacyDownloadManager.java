// Stands in for ExoPlayer 2's DownloadHelper internals (DownloadHelper) (not served).
package com.offline;

import android.os.Handler;
import android.os.Looper;

public class LegacyDownloadManager {
    public static final com.params.TrackParams defaultParameters = new com.params.TrackParams();
    public final Handler handler = new Handler(Looper.getMainLooper());
    public Object callback;
    public MediaPreparer preparer;

    /**
     * Ignores all four arguments; DownloadHelper keeps them.
     */
    public LegacyDownloadManager(Object entry, com.sources.PlayableSource source, com.params.TrackParams params, com.diag.RendererList renderers) { }
}
