// Stands in for ExoPlayer 2's DownloadHelper internals (DownloadHelper.Callback of the app's download start) (not served).
package com.callback;

public class PrepareCallback {
    public PrepareCallback(Object store, Object entry, Object action, android.content.Context context, Object extractors) { }
}
