// The app's DownloadHelper.Callback as MediaHelper builds it (MultiPurposeHandler kind 2):
// prepare() hands the entry to ExoPlayer 2's DownloadHelper, whose onPrepared/onPrepareError reach
// that callback.
package com.callback;

import android.content.Context;

import com.cinema.MultiPurposeHandler;
import com.google.android.exoplayer2.DefaultRenderersFactory;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.offline.DownloadHelper;
import com.obvara.DownloadPrepareAction;
import com.store.DownloadStore;

/**
 * Holds one download's store, media item and action until prepare() runs; the object passed to
 * DownloadHelper.prepare, not this class, receives the prepared or failed result.
 */
public class PrepareCallback {
    private final DownloadStore store;
    private final MediaItem entry;
    private final DownloadPrepareAction action;
    private final Context context;

    /**
     * The arguments arrive as Object and are cast here, so a wrong type throws ClassCastException
     * when this object is built rather than later in prepare().
     */
    public PrepareCallback(Object store, Object entry, Object action, Context context, Object extractors) {
        this.store = (DownloadStore) store;
        this.entry = (MediaItem) entry;
        this.action = (DownloadPrepareAction) action;
        this.context = context;
    }

    public void prepare() {
        // DefaultRenderersFactory supplies the renderers DownloadHelper uses to find the tracks,
        // and the store's sourceFactory supplies the data sources that read the media.
        DownloadHelper.forMediaItem(context, entry, new DefaultRenderersFactory(context), store.sourceFactory)
                .prepare(new MultiPurposeHandler(store, entry, action, context, null));
    }
}
