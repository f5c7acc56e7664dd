/*
 * Bundles many small callbacks into one class. Each instance keeps two captured objects, first and
 * second, plus a kind number. It implements tab configuration, track info creation, player
 * listener events, extractor creation, a consumer, guarded tasks, a database function and a signal
 * listener. onConfigureTab, create, execute and invoke(Object) switch on kind to decide both what
 * to do and how to cast first and second. The other methods ignore kind and always read the same
 * types. A caller must match the kind and the two objects to the interface method it hands the
 * instance to, because default branches catch every unlisted kind and a mismatch shows up as
 * ClassCastException inside the callback.
 */
package com.solrenix.film.callback;

import com.app.build.R;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

/**
 * 按类型分发多种回调的实现类
 */
public final class TabDispatcher implements com.google.android.material.tabs.TabLayoutMediator.TabConfigurationStrategy, com.trackselection.TrackInfoFactory, com.google.android.exoplayer2.util.ListenerSet.Event, com.google.android.exoplayer2.util.ListenerSet.IterationFinishedEvent, com.extractor.ExtractorProvider, com.google.android.exoplayer2.util.Consumer, com.sync.GuardedTask, com.persistence.DbFunction, com.listener.SignalListener {
    /** 分支类型 */
    public final int kind;
    /**
     * Second captured value. Its runtime type depends on kind and on which interface method runs:
     * for example, an activity or fragment in most tab cases, but the TagTab array in case 22.
     */
    public final Object second;
    /**
     * First captured value, usually the data source (titles, tabs, dispatcher, store or uploader).
     * Case 22 and the kind-10 constructor swap the usual roles of first and second.
     */
    public final Object first;

    /**
     * Fixes kind at 10 and puts the EventTime in second and the list in first, the opposite of the
     * other invoke cases. Invoke case 10 reads them back in this swapped order to call onCues with
     * a List.
     */
    public TabDispatcher(com.google.android.exoplayer2.analytics.AnalyticsListener.EventTime t, java.util.List list) { kind = 10; this.second = t; this.first = list; }
    //-- region [configureTab]
    @Override public void onConfigureTab(@androidx.annotation.NonNull com.google.android.material.tabs.TabLayout.Tab tab, int position) {
        // Each case builds a centred AppCompatTextView with id text1 and caps off, then installs
        // it as the tab's custom view. The cases differ in title source, text size, colour list
        // and what gets stored as the tab tag. An index past the list or array size throws.
        switch (kind) {
            // Cases 0, 1, 15 and default take a List<String> of titles from first and an activity
            // from second as the view context. Cases 0 and 1 use the user module's colour list at
            // text size 14.
            case 0: { final com.solrenix.film.user.ui.LoginActivity activity = (com.solrenix.film.user.ui.LoginActivity) second; java.util.List<String> list = (java.util.List<String>) first; tab.setText(list.get(position)); androidx.appcompat.widget.AppCompatTextView textView = new androidx.appcompat.widget.AppCompatTextView(activity); textView.setId(android.R.id.text1); textView.setTextSize(14); textView.setTextColor(androidx.core.content.res.ResourcesCompat.getColorStateList(textView.getResources(), com.solrenix.film.user.R.color.commonc_tab_text_select, textView.getContext().getTheme())); textView.setGravity(android.view.Gravity.CENTER); textView.setAllCaps(false); tab.setCustomView(textView); break;}
            case 1: { final com.solrenix.film.user.ui.MsgActivity activity = (com.solrenix.film.user.ui.MsgActivity) second; java.util.List<String> list = (java.util.List<String>) first; tab.setText(list.get(position)); androidx.appcompat.widget.AppCompatTextView textView = new androidx.appcompat.widget.AppCompatTextView(activity); textView.setId(android.R.id.text1); textView.setTextSize(14); textView.setTextColor(androidx.core.content.res.ResourcesCompat.getColorStateList(textView.getResources(), com.solrenix.film.user.R.color.commonc_tab_text_select, textView.getContext().getTheme())); textView.setGravity(android.view.Gravity.CENTER); textView.setAllCaps(false); tab.setCustomView(textView); break;}
            // Same shape as case 0, but with text size 16 and the video module's colour list.
            case 15: { final com.solrenix.film.video.ui.detail.VodDetailActivity activity = (com.solrenix.film.video.ui.detail.VodDetailActivity) second; java.util.List<String> list = (java.util.List<String>) first; tab.setText(list.get(position)); androidx.appcompat.widget.AppCompatTextView textView = new androidx.appcompat.widget.AppCompatTextView(activity); textView.setId(android.R.id.text1); textView.setTextSize(16); textView.setTextColor(androidx.core.content.res.ResourcesCompat.getColorStateList(textView.getResources(), com.solrenix.film.video.R.color.commonc_tab_text_select, textView.getContext().getTheme())); textView.setGravity(android.view.Gravity.CENTER); textView.setAllCaps(false); tab.setCustomView(textView); break;}
            // Only this case takes the titles from the pager view's pages, not from first
            // directly. It also stores the position as the tab tag and uses text size 10.
            case 16: { final android.content.Context context = (android.content.Context) second; final com.c.ui.block.VodTabPager2View tab2View = (com.c.ui.block.VodTabPager2View) first; java.util.List<com.c.data.VodTabPageData> list = tab2View.pages; tab.setText(list.get(position).getTitle()); tab.setTag(position); androidx.appcompat.widget.AppCompatTextView textView = new androidx.appcompat.widget.AppCompatTextView(context); textView.setId(android.R.id.text1); textView.setTextSize(10); textView.setTextColor(androidx.core.content.res.ResourcesCompat.getColorStateList(textView.getResources(), R.color.label_text_filter_select, context.getTheme())); textView.setGravity(android.view.Gravity.CENTER); textView.setAllCaps(false); tab.setCustomView(textView); break;}
            // Stores the Tab object itself as the tab tag, so anything reading the tag later gets a Tab, not
            // an index.
            case 17: { final com.c.data.Tab[] tabs = (com.c.data.Tab[]) first; com.prinolix.VodTabsFragment fragment = (com.prinolix.VodTabsFragment) second; tab.setText(tabs[position].getName()); tab.setTag(tabs[position]); androidx.appcompat.widget.AppCompatTextView textView = new androidx.appcompat.widget.AppCompatTextView(fragment.requireContext()); textView.setId(android.R.id.text1); textView.setTextColor(androidx.core.content.res.ResourcesCompat.getColorStateList(textView.getResources(), com.solrenix.film.video.R.color.commonc_tab_vod_text_select, textView.getContext().getTheme())); textView.setTextSize(14); textView.setGravity(android.view.Gravity.CENTER); textView.setAllCaps(false); tab.setCustomView(textView); break;}
            // Cases 21, 26, 27 and 28 get their context from requireContext, which throws
            // IllegalStateException if the fragment is not attached. They set colour before size
            // and store no tag.
            case 21: { final com.c.data.Tab[] tabs = (com.c.data.Tab[]) first; com.home.HomeTabsFragment fragment = (com.home.HomeTabsFragment) second; tab.setText(tabs[position].getName()); androidx.appcompat.widget.AppCompatTextView textView = new androidx.appcompat.widget.AppCompatTextView(fragment.requireContext()); textView.setId(android.R.id.text1); textView.setTextColor(androidx.core.content.res.ResourcesCompat.getColorStateList(textView.getResources(), com.solrenix.film.video.R.color.commonc_tab_text_select, textView.getContext().getTheme())); textView.setTextSize(14); textView.setGravity(android.view.Gravity.CENTER); textView.setAllCaps(false); tab.setCustomView(textView); break;}
            // Here the tag array sits in second and the fragment in first. The custom view is
            // installed before the text is set, and the tag name is also kept as the tab tag.
            case 22: { com.c.data.TagTab[] tags = (com.c.data.TagTab[]) second; com.video.VideoTagsFragment fragment = (com.video.VideoTagsFragment) first; androidx.appcompat.widget.AppCompatTextView textView = new androidx.appcompat.widget.AppCompatTextView(fragment.requireContext()); textView.setId(android.R.id.text1); textView.setTextSize(14); textView.setTextColor(androidx.core.content.res.ResourcesCompat.getColorStateList(textView.getResources(), com.solrenix.film.video.R.color.commonc_tab_video_text_select, textView.getContext().getTheme())); textView.setGravity(android.view.Gravity.CENTER); textView.setAllCaps(false); tab.setCustomView(textView); tab.setText(tags[position].getName()); tab.setTag(tags[position].getName()); break;}
            // Differs from case 21 only in the discover colour list and in the fragment type cast
            // from second.
            case 26: { final com.c.data.Tab[] tabs = (com.c.data.Tab[]) first; com.discover.DiscoverTabsFragment fragment = (com.discover.DiscoverTabsFragment) second; tab.setText(tabs[position].getName()); androidx.appcompat.widget.AppCompatTextView textView = new androidx.appcompat.widget.AppCompatTextView(fragment.requireContext()); textView.setId(android.R.id.text1); textView.setTextColor(androidx.core.content.res.ResourcesCompat.getColorStateList(textView.getResources(), com.solrenix.film.video.R.color.commonc_tab_discover_text_select, textView.getContext().getTheme())); textView.setTextSize(14); textView.setGravity(android.view.Gravity.CENTER); textView.setAllCaps(false); tab.setCustomView(textView); break;}
            // Cases 27 and 28 read a TagTab array rather than Tab and otherwise match case 21. The
            // only difference between them is the fragment type cast from second.
            case 27: { final com.c.data.TagTab[] tabs = (com.c.data.TagTab[]) first; com.discover.DiscoverTagsFragment fragment = (com.discover.DiscoverTagsFragment) second; tab.setText(tabs[position].getName()); androidx.appcompat.widget.AppCompatTextView textView = new androidx.appcompat.widget.AppCompatTextView(fragment.requireContext()); textView.setId(android.R.id.text1); textView.setTextColor(androidx.core.content.res.ResourcesCompat.getColorStateList(textView.getResources(), com.solrenix.film.video.R.color.commonc_tab_text_select, textView.getContext().getTheme())); textView.setTextSize(14); textView.setGravity(android.view.Gravity.CENTER); textView.setAllCaps(false); tab.setCustomView(textView); break;}
            case 28: { final com.c.data.TagTab[] tabs = (com.c.data.TagTab[]) first; com.discover.DiscoverTagListFragment fragment = (com.discover.DiscoverTagListFragment) second; tab.setText(tabs[position].getName()); androidx.appcompat.widget.AppCompatTextView textView = new androidx.appcompat.widget.AppCompatTextView(fragment.requireContext()); textView.setId(android.R.id.text1); textView.setTextColor(androidx.core.content.res.ResourcesCompat.getColorStateList(textView.getResources(), com.solrenix.film.video.R.color.commonc_tab_text_select, textView.getContext().getTheme())); textView.setTextSize(14); textView.setGravity(android.view.Gravity.CENTER); textView.setAllCaps(false); tab.setCustomView(textView); break;}
            // Catches every kind not listed above, including kinds built for the other interfaces,
            // and casts second to DownloadActivity. A stray kind therefore fails here with
            // ClassCastException.
            default: { final com.solrenix.film.video.ui.shelf.DownloadActivity activity = (com.solrenix.film.video.ui.shelf.DownloadActivity) second; java.util.List<String> list = (java.util.List<String>) first; tab.setText(list.get(position)); androidx.appcompat.widget.AppCompatTextView textView = new androidx.appcompat.widget.AppCompatTextView(activity); textView.setId(android.R.id.text1); textView.setTextSize(14); textView.setTextColor(androidx.core.content.res.ResourcesCompat.getColorStateList(textView.getResources(), com.solrenix.film.video.R.color.commonc_tab_text_select, textView.getContext().getTheme())); textView.setGravity(android.view.Gravity.CENTER); textView.setAllCaps(false); tab.setCustomView(textView); break;}
        }
    }
    //-- endregion
    @Override public com.extractor.ExtractorProvider setParserFactory(com.parser.ParserFactory parserFactory) {return this;}
    /**
     * Like setParserFactory and configure, ignores its argument and returns this. Builder-style
     * chains keep working on the same instance without changing it.
     */
    @Override public com.extractor.ExtractorProvider setOption(boolean b) {return this;}
    /**
     * Ignores kind. First must be the EventDispatcher and second the MediaLoadData. The listener
     * gets the dispatcher's window index and period id along with that load data.
     */
    @Override public void accept(@androidx.annotation.NonNull java.lang.Object obj) {
        com.google.android.exoplayer2.source.MediaSourceEventListener listener = (com.google.android.exoplayer2.source.MediaSourceEventListener) obj;
        com.google.android.exoplayer2.source.MediaSourceEventListener.EventDispatcher invocation = (com.google.android.exoplayer2.source.MediaSourceEventListener.EventDispatcher) first;
        int windowIndex = invocation.windowIndex;
        com.google.android.exoplayer2.source.MediaLoadData key = (com.google.android.exoplayer2.source.MediaLoadData) second;
        com.google.android.exoplayer2.source.MediaSource.MediaPeriodId source = invocation.mediaPeriodId;
        listener.onDownstreamFormatChanged(windowIndex, source, key);
    }
    /**
     * Ignores kind. Reads one batch of stored events for the EventContext in second from the
     * EventDatabase in first, attaches each event's metadata rows, and returns the list of
     * StoredEvent.
     */
    @Override public java.lang.Object apply(@androidx.annotation.NonNull Object p1) {
        android.database.sqlite.SQLiteDatabase db = (android.database.sqlite.SQLiteDatabase) p1;
        com.persistence.EventDatabase store = (com.persistence.EventDatabase) first;
        java.util.List<com.persistence.StoredEvent> extracted = new java.util.ArrayList<>();
        // Get events and also put into extracted
        com.transport.EventContext eventContext = (com.transport.EventContext) second;
        // A null id means the context has no stored row. The event query is then skipped and
        // extracted stays empty.
        Long contextIdResult = com.persistence.EventDatabase.findContextId(db, eventContext);
        if (contextIdResult != null) {
            // The last argument is the SQL limit, so at most loadBatchSize rows are read per call.
            // For example, a batch size of 50 yields at most 50 events even if more rows match.
            android.database.Cursor cursor =
                    db.query(
                            "events",
                            new String[]{"_id", "transport_name", "timestamp_ms", "uptime_ms", "payload_encoding", "payload", "code", "inline"},
                            "context_id = ?",
                            new String[]{contextIdResult.toString()},
                            null,
                            null,
                            null,
                            String.valueOf(store.config.loadBatchSize));
            // Rows are handed to an IndexedCallback built with kind 4 over the same extracted
            // list, which is the list the later steps read.
            com.persistence.EventDatabase.withCursor(
                    cursor,
                    new com.source.IndexedCallback(store, 4, extracted, eventContext));
        }

        // Get metadata for events
        HashMap<Long, Set<com.persistence.EventMetadata>> eventIdsToMetadata = new HashMap<>();
        // Builds the IN clause from the ids in list order. For example, ids 5, 9 and 12 give
        // event_id IN (5,9,12).
        StringBuilder queryBuilder = new StringBuilder("event_id IN (");
        for (int i = 0; i < extracted.size(); i++) {
            queryBuilder.append(extracted.get(i).id);
            // Appends a comma only when another id follows, so there is no trailing comma after
            // the last one.
            if (i < extracted.size() - 1) {
                queryBuilder.append(',');
            }
        }
        queryBuilder.append(')');

        // The cursor is opened in try-with-resources, so it closes even if reading a row throws.
        try (android.database.Cursor cursor =
                     db.query(
                             "event_metadata",
                             new String[]{"event_id", "name", "value"},
                             queryBuilder.toString(),
                             null,
                             null,
                             null,
                             null)) {
            while (cursor.moveToNext()) {
                long eventId = cursor.getLong(0);
                // Groups metadata rows by event id, creating the set the first time an id is seen.
                // Column 0 is event_id, 1 is name and 2 is value, matching the projection order
                // above.
                Set<com.persistence.EventMetadata> metadataSet = eventIdsToMetadata.get(eventId);
                if (metadataSet == null) {
                    metadataSet = new HashSet<>();
                    eventIdsToMetadata.put(eventId, metadataSet);
                }
                metadataSet.add(new com.persistence.EventMetadata(cursor.getString(1), cursor.getString(2)));
            }
        }
        // Add metadata to events

        for (java.util.ListIterator<com.persistence.StoredEvent> iterator = extracted.listIterator(); iterator.hasNext(); ) {
            com.persistence.StoredEvent entry = iterator.next();
            // Events with no metadata rows keep their original object unchanged.
            if (!eventIdsToMetadata.containsKey(entry.id)) {
                continue;
            }
            // Copies the event into a builder, adds every name and value pair from its set, and
            // builds a new event. The set's iteration order decides the order in which pairs are
            // added.
            com.event.EventBuilder encodedInfo = entry.event.toBuilder();
            long eventId = entry.id;
            Set<com.persistence.EventMetadata> metadataSet = eventIdsToMetadata.get(eventId);
            for (com.persistence.EventMetadata metadata : metadataSet) {
                encodedInfo.addMetadata(metadata.name, metadata.value);
            }
            // Replaces the entry in place through the iterator. The list keeps its query order and
            // size, and only events with metadata get new objects.
            iterator.set(
                    new com.persistence.StoredEvent(
                            eventId,
                            entry.context,
                            encodedInfo.build()));
        }

        // May be empty when the context is unknown or has no events.
        return extracted;
    }
    //-- region [create]
    @Override public java.util.List create(int v, com.google.android.exoplayer2.source.TrackGroup trackGroup, int[] ints) {
        // Kind 2 calls the selector's private static video-track method with Parameters from first
        // and an int array from second. Every other kind calls the text-track method with a String
        // in second. Both pass null as the instance.
        switch (kind) {
            case 2: return (java.util.List) com.reflect.PrivateFields.callPrivate(com.google.android.exoplayer2.trackselection.DefaultTrackSelector.class, null, "lambda$selectVideoTrack$2", (com.google.android.exoplayer2.trackselection.DefaultTrackSelector.Parameters) first, (int[]) second, v, trackGroup, ints);
            default: return (java.util.List) com.reflect.PrivateFields.callPrivate(com.google.android.exoplayer2.trackselection.DefaultTrackSelector.class, null, "lambda$selectTextTrack$4", (com.google.android.exoplayer2.trackselection.DefaultTrackSelector.Parameters) first, (String) second, v, trackGroup, ints);
        }
    }
    //-- endregion
    @Override public com.extractor.StreamExtractor[] createExtractors(android.net.Uri uri, java.util.Map map) {
        // Ignores kind, uri and map and returns exactly one extractor. If the factory's parser
        // factory supports the Format in second, it returns a subtitle extractor wrapping a parser
        // created for that format; otherwise it returns a FormatStreamExtractor for the format.
        com.source.ExtractorSourceFactory factory = (com.source.ExtractorSourceFactory) first;
        com.parser.ParserFactory parserFactory = factory.parserFactory;
        com.google.android.exoplayer2.Format format = (com.google.android.exoplayer2.Format) second;
        return new com.extractor.StreamExtractor[]{parserFactory.supports(format) ? new com.subtitle.SubtitleStreamExtractor(factory.parserFactory.create(format), format) : new com.source.FormatStreamExtractor(format)};
    }
    //-- region [execute]
    @Override public java.lang.Object execute() {
        switch (kind) {
            // Kind 24 deletes the events whose ids are in second from the uploader's event store.
            // An empty iterable skips the statement entirely, and both branches return null.
            case 24: {com.upload.Uploader loggingMetrics = (com.upload.Uploader) first; com.persistence.EventDatabase store = (com.persistence.EventDatabase) loggingMetrics.eventStore; java.lang.Iterable<java.lang.Long> ids = (java.lang.Iterable<java.lang.Long>) second; if (ids.iterator().hasNext()) { String arrays = "DELETE FROM events WHERE _id in " + com.persistence.EventDatabase.joinIds(ids); store.getDatabase().compileStatement(arrays).execute(); } return null;}
            // Every other kind treats second as a map from key to count. It records each count as
            // dropped with reason INVALID_PAYLOD against the uploader's metrics store, one call
            // per entry, so an empty map records nothing.
            default: {com.upload.Uploader loggingMetrics = (com.upload.Uploader) first; for (java.util.Map.Entry<java.lang.String, java.lang.Integer> entry : ((java.util.HashMap<java.lang.String, java.lang.Integer>) second).entrySet()) { long count = entry.getValue(); com.metrics.DropReason error = com.metrics.DropReason.INVALID_PAYLOD; java.lang.String key = entry.getKey(); ((com.persistence.EventDatabase) loggingMetrics.metricsStore).recordDropped(count, error, key); } return null;}
        }
    }
    //endregion
    //-- region [invoke]
    @Override public void invoke(Object obj) {
        // Each kind forwards one AnalyticsListener callback, normally with the EventTime in first
        // and the payload in second. Kinds 7 and 10 both call onCues, with a CueGroup and a List
        // respectively. Any unlisted kind falls through to onVideoSizeChanged.
        switch (kind) {
            case 4: ((com.google.android.exoplayer2.analytics.AnalyticsListener) obj).onAudioAttributesChanged((com.google.android.exoplayer2.analytics.AnalyticsListener.EventTime) first, (com.google.android.exoplayer2.audio.AudioAttributes) second); break;
            case 5: ((com.google.android.exoplayer2.analytics.AnalyticsListener) obj).onPlaybackParametersChanged((com.google.android.exoplayer2.analytics.AnalyticsListener.EventTime) first, (com.google.android.exoplayer2.PlaybackParameters) second); break;
            case 7: ((com.google.android.exoplayer2.analytics.AnalyticsListener) obj).onCues((com.google.android.exoplayer2.analytics.AnalyticsListener.EventTime) first, (com.google.android.exoplayer2.text.CueGroup) second); break;
            case 8: ((com.google.android.exoplayer2.analytics.AnalyticsListener) obj).onAvailableCommandsChanged((com.google.android.exoplayer2.analytics.AnalyticsListener.EventTime) first, (com.google.android.exoplayer2.Player.Commands) second); break;
            case 9: ((com.google.android.exoplayer2.analytics.AnalyticsListener) obj).onTrackSelectionParametersChanged((com.google.android.exoplayer2.analytics.AnalyticsListener.EventTime) first, (com.google.android.exoplayer2.trackselection.TrackSelectionParameters) second); break;
            // The only case that reads the EventTime from second and the payload from first,
            // matching the kind-10 constructor.
            case 10: ((com.google.android.exoplayer2.analytics.AnalyticsListener) obj).onCues((com.google.android.exoplayer2.analytics.AnalyticsListener.EventTime) second, (java.util.List) first); break;
            case 11: ((com.google.android.exoplayer2.analytics.AnalyticsListener) obj).onTracksChanged((com.google.android.exoplayer2.analytics.AnalyticsListener.EventTime) first, (com.google.android.exoplayer2.Tracks) second); break;
            case 12: ((com.google.android.exoplayer2.analytics.AnalyticsListener) obj).onDeviceInfoChanged((com.google.android.exoplayer2.analytics.AnalyticsListener.EventTime) first, (com.google.android.exoplayer2.DeviceInfo) second); break;
            case 13: ((com.google.android.exoplayer2.analytics.AnalyticsListener) obj).onMetadata((com.google.android.exoplayer2.analytics.AnalyticsListener.EventTime) first, (com.google.android.exoplayer2.metadata.Metadata) second); break;
            default: ((com.google.android.exoplayer2.analytics.AnalyticsListener) obj).onVideoSizeChanged((com.google.android.exoplayer2.analytics.AnalyticsListener.EventTime) first, (com.google.android.exoplayer2.video.VideoSize) second); break;
        }
    }
    /**
     * Called once listeners finish an iteration. It passes the collector, the player and the
     * accumulated flags on to the collector's own setPlayer listener lambda.
     */
    @Override public void invoke(Object obj, com.google.android.exoplayer2.util.FlagSet flags) {
        com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector c = (com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector) first;
        com.google.android.exoplayer2.Player player = (com.google.android.exoplayer2.Player) second;
        com.google.android.exoplayer2.analytics.AnalyticsListener listener = (com.google.android.exoplayer2.analytics.AnalyticsListener) obj;
        // Passes c as the instance, then the player, listener and flags in that order, to the
        // private method named by the string.
        com.reflect.PrivateFields.callPrivate(com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector.class, c, "lambda$setPlayer$1", player, listener, flags);
    }
    //endregion
    @Override public com.extractor.ExtractorProvider configure() {return this;}
    /**
     * Ignores the signal and kind. It first disables the StateHolder controller in first, then
     * marks the ToggleView in second active.
     */
    @Override public void onSignal(com.signal.Signal life) {
        ((com.holder.StateHolder) first).controller.setEnabled(false);
        ((com.view.ToggleView) second).setActive(true);
    }

    /**
     * Takes first before second, with kind last. This is the only constructor that can set a kind
     * other than 10.
     */
    public TabDispatcher(Object first, Object second, int kind) { this.kind = kind; this.first = first; this.second = second; }
}
