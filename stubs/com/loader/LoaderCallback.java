// Stands in for media3's Loader.Callback (not served).
package com.loader;

public interface LoaderCallback {
    void onLoadStarted(Loadable loadable, long elapsedMs, long loadMs, int retryCount);

    void onLoadCompleted(Loadable loadable, long elapsedMs, long loadMs);

    void onLoadCanceled(Loadable loadable, long elapsedMs, long loadMs, boolean released);

    LoadErrorAction onLoadError(Loadable loadable, long elapsedMs, long loadMs, java.io.IOException error, int errorCount);
}
