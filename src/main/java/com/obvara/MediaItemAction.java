/*
 * Multi-purpose deferred action: as a ListenerSet event it reports either a media item transition
 * (kind 0) or an app position update (other kinds), and as a ResultTask its compute asks an item
 * controller's updater to refresh a list item. owner and target are untyped, so each path casts
 * them to the types it expects.
 */
package com.obvara;

import com.controller.ItemController;
import com.core.PlaybackPosition;
import com.core.PlayerEventListener;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.util.ListenerSet;
import com.listeners.ListenerEvent;
import com.model.ListItem;
import com.calsato.ResultTask;

public final class MediaItemAction implements ListenerSet.Event, ListenerEvent, ResultTask {
    public final int kind;
    public final int index;
    public final Object owner;
    public final Object target;

    /**
     * Fixes kind 1, so invoke takes the default branch and sends both positions to a
     * PlayerEventListener.
     */
    public MediaItemAction(int index, PlaybackPosition oldPosition, PlaybackPosition newPosition) {
        this.kind = 1;
        this.index = index;
        this.owner = oldPosition;
        this.target = newPosition;
    }

    @Override
    public Object compute() {
        ((ItemController) this.owner).updater.update((ListItem) this.target, this.index + 1, false);
        return null;
    }

    @Override
    public void invoke(Object listener) {
        switch (this.kind) {
            case 0:
                AnalyticsListener analyticsListener = (AnalyticsListener) listener;
                analyticsListener.onMediaItemTransition((AnalyticsListener.EventTime) this.owner, (MediaItem) this.target, this.index);
                return;
            default:
                PlayerEventListener playerListener = (PlayerEventListener) listener;
                PlaybackPosition oldPosition = (PlaybackPosition) this.owner;
                PlaybackPosition newPosition = (PlaybackPosition) this.target;
                playerListener.onPositionUpdate(this.index, oldPosition, newPosition);
                return;
        }
    }

    public MediaItemAction(Object owner, Object target, int index, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.target = target;
        this.index = index;
    }
}
