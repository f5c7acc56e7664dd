// Stands in for androidx.recyclerview-selection's ItemDetailsLookup and ExoPlayer's RenderersFactory (not served).
package com.sybelix;

import android.os.Handler;

public class SharedDelegate {
    public SharedDelegate(Object owner, Object arg) { }

    /**
     * Always empty here, unlike ExoPlayer's renderers factory.
     */
    public com.handlers.MediaRenderer[] createRenderers(Handler handler, Object video, Object audio, Object text, Object metadata) {
        return new com.handlers.MediaRenderer[0];
    }
}
