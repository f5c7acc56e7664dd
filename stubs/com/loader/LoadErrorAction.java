// Stands in for media3's Loader.LoadErrorAction (not served): retry or not.
package com.loader;

public final class LoadErrorAction {
    /**
     * Keeps only whether to retry; media3's action also carries a retry delay.
     */
    public final boolean retry;

    LoadErrorAction(boolean retry) {
        this.retry = retry;
    }
}
