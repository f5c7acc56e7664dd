/*
 * Shared holder for four untyped slots (owner, payload, item, number) that several callbacks read
 * with different casts: as a ListenerSet event it reports a position change, as a value consumer
 * it forwards a media source event, and its download-retry constructor backs onPrepareFailed. Each
 * method assumes the slots were filled by the matching constructor, with kind recording which
 * layout invoke should use.
 */
package com.obvara;

import android.content.Context;

import com.analytics.PlayerAnalyticsListener;
import com.analytics.PlayerEventTime;
import com.c.data.VodDownloadItem;
import com.app.callbacks.ResourceUtils;
import com.google.android.exoplayer2.MediaItem;
import com.core.PlaybackPosition;
import com.dispatch.EventDispatcher;
import com.app.media.MediaHelper;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.util.ListenerSet;
import com.listeners.ListenerEvent;
import com.listeners.ValueConsumer;
import com.media.EventData;
import com.source.EventInfo;
import com.source.PeriodId;
import com.source.SourceEventListener;
import com.text.StringBuilders;
import com.toast.ToastUtils;

public final class DownloadPrepareAction implements ListenerSet.Event, ValueConsumer, ListenerEvent {
    public final int kind;
    public final Object owner;
    public final Object payload;
    public final Object item;
    public final int number;

    public DownloadPrepareAction(int retry, Context context, VodDownloadItem item, MediaItem listener) {
        // Kind 2 stores the retry attempt in number and the Android Context in owner.
        this.kind = 2;
        this.number = retry;
        this.owner = context;
        // payload holds the MediaItem and item the download entry; both are passed back unchanged
        // on each retry.
        this.payload = listener;
        this.item = item;
    }

    /**
     * Called when preparing a download fails; logs the reason with the current attempt number,
     * then either gives up with a toast or starts the download again one attempt higher.
     */
    public void onPrepareFailed(String str) {
        final StringBuilder message = StringBuilders.concat("dl - prepare fail ", str, " -> ");
        final int retry = this.number;
        message.append(retry);
        ResourceUtils.log(message.toString());
        final Context appContext = (Context) this.owner;
        // Retry limit: an action created with retry 2 restarts the download with 3, and when that
        // attempt fails the message is shown to the user instead of restarting again.
        if (retry >= 3) {
            ToastUtils.show(appContext, str);
            return;
        }
        int nextRetry = retry + 1;
        MediaItem listener = (MediaItem) this.payload;
        VodDownloadItem item = (VodDownloadItem) this.item;

        MediaHelper.startVodDownload(nextRetry, appContext, item, listener);
    }

    @Override
    public void accept(Object value) {
        SourceEventListener listener = (SourceEventListener) value;
        // Valid only for the kind 1 constructor, where owner holds the dispatcher.
        EventDispatcher dispatcher = (EventDispatcher) this.owner;
        int windowIndex = dispatcher.windowIndex;
        EventInfo info = (EventInfo) this.payload;
        EventData data = (EventData) this.item;

        int index = this.number;

        listener.onEvent(windowIndex, (PeriodId) dispatcher.periodId, info, data, index);
    }

    @Override
    public void invoke(Object listener) {
        // Kind 0 uses the discontinuity callback with owner as the event time, payload and item as
        // the old and new positions and number as the reason; any other kind goes to the app
        // listener with the same slot layout.
        switch (this.kind) {
            case 0:
                AnalyticsListener analyticsListener = (AnalyticsListener) listener;
                analyticsListener.onPositionDiscontinuity((AnalyticsListener.EventTime) this.owner,
                        (Player.PositionInfo) this.payload, (Player.PositionInfo) this.item, this.number);
                return;
            default:
                PlayerAnalyticsListener playerListener = (PlayerAnalyticsListener) listener;
                PlayerEventTime eventTime = (PlayerEventTime) this.owner;
                playerListener.onPositionChanged(eventTime, (PlaybackPosition) this.payload,
                        (PlaybackPosition) this.item, this.number);
                return;
        }
    }

    /**
     * General constructor; the caller picks kind and must supply owner, payload and item of the
     * types the chosen invoke branch casts to.
     */
    public DownloadPrepareAction(Object owner, int number, Object payload, Object item, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.number = number;
        this.payload = payload;
        this.item = item;
    }

    public DownloadPrepareAction(EventDispatcher dispatcher, EventInfo info, EventData data, int index) {
        this.kind = 1;
        this.owner = dispatcher;
        this.payload = info;
        this.item = data;
        this.number = index;
    }
}
