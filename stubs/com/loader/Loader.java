// Stands in for media3's Loader (not served) as far as its error actions go.
package com.loader;

public final class Loader {
    /**
     * Only two of media3's four error actions are defined here.
     */
    public static final LoadErrorAction RETRY = new LoadErrorAction(true);
    public static final LoadErrorAction DONT_RETRY = new LoadErrorAction(false);
}
