/*
 * Routes callbacks from several unrelated subsystems through one object: each interface method
 * casts `target` to the type it expects and acts on it. These subsystems include menus, media
 * routing, subtitle parsing, image caching, network time sync, cast analytics, window bars and
 * content queries. The constructor used decides what `target` holds. The two-argument constructor
 * takes it from the caller, the int constructor builds one per `type`, and the audio and
 * content-provider constructors derive it from their arguments. Only `openVideoDetail` and
 * `onRoutesChanged` read `type`. An instance therefore works only with the methods matching its
 * target, and any other call fails with a ClassCastException.
 */
package com.cinema;

import android.content.ContentProviderClient;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.media.AudioAttributes;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.RemoteException;
import android.os.SystemClock;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;

import androidx.fragment.app.FragmentActivity;

import coil.memory.MemoryCache;

import com.google.android.exoplayer2.util.Util;
import com.castanalytics.CastAnalytics;
import com.castanalytics.CastFeature;
import com.castanalytics.FeatureUsageTracker;
import com.zalvovel.VideoFeedFragment;
import com.google.android.gms.common.Feature;
import com.google.android.material.navigation.NavigationView;
import com.routing.MediaRoute;
import com.routing.RouteProvider;
import com.routing.RouterCore;
import com.solrenix.film.sb.ui.SecurityPhoneActivity;
import com.solrenix.film.video.data.VideoDetail;
import com.solrenix.film.video.data.VideoVod;
import com.solrenix.film.video.ui.video.VideoDetailActivity;
import com.support.Listener;

import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.ConcurrentModificationException;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/**
 * One dispatcher instance is meant for one role, picked by `type` and `target`. Most interface
 * methods ignore `type` and simply assume the target fits them.
 */
public final class CallbackDispatcher implements com.melmenix.EventMarker, androidx.appcompat.view.menu.MenuBuilder.Callback,
        com.routing.RoutesChangedListener, com.inject.ValueProvider, com.input.InputCallback,
        com.google.android.exoplayer2.upstream.Loader.Callback, com.imagecache.StrongCache, androidx.appcompat.widget.MenuItemHoverListener, com.text.SubtitleParser,
        com.handlers.EventHandler, com.factory.Factory, com.resources.ContentQueryWrapper, com.bars.BarStyle,
        com.calsato.CompletionListener, com.calsato.SuccessListener, Listener {
    /**
     * Chooses the branch in `openVideoDetail` (3 versus any other value) and `onRoutesChanged` (6
     * versus any other), and what the int constructor builds.
     */
    public final int type;
    /**
     * May be null: the int constructor leaves it unset for type 29, and acquiring a provider
     * client can yield null, which `close` and `query` both check for.
     */
    public Object target;

    /**
     * Stores the caller's object as is; no check ties `target` to `type` here.
     */
    public CallbackDispatcher(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    /**
     * The cast plus `getClass()` only makes a wrong or null target fail at once. Returning false
     * reports the item as not handled by this callback.
     */
    @Override
    public boolean onMenuItemSelected(androidx.appcompat.view.menu.MenuBuilder menu, MenuItem item) {
        ((NavigationView) target).getClass();
        return false;
    }

    /**
     * Uses the menu as the message token, so only the delayed hover runnable posted for this same
     * menu by `onItemHoverEnter` is cancelled.
     */
    @Override
    public void onItemHoverExit(androidx.appcompat.view.menu.MenuBuilder menu, MenuItem entry) {
        ((com.menu.CascadingPopup) target).hoverHandler.removeCallbacksAndMessages(menu);
    }

    /**
     * The configuration argument is ignored; the product wraps the Options held in `target`, which
     * the int constructor creates for type 21.
     */
    @Override
    public com.factory.Product create(com.factory.Configuration configuration) {
        return new com.products.ConfiguredProduct((com.options.Options) target);
    }

    /**
     * Synchronized on this dispatcher so concurrent removals do not corrupt the LinkedHashSet the
     * int constructor builds for unlisted types. A null route throws before the set is touched.
     */
    public synchronized void forgetRoute(okhttp3.Route route) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(route, "route");
        ((LinkedHashSet) target).remove(route);
    }

    public void refreshDelegate() {
        ((com.session.SessionHolder) target).delegate.refresh();
    }

    /**
     * Counterpart to `onInputStarted`: hides the keyboard and re-enables the confirm button that
     * was disabled while input was in progress.
     */
    @Override
    public void onInputComplete(CharSequence sequence) {
        SecurityPhoneActivity activity = (SecurityPhoneActivity) target;
        com.keyboard.KeyboardUtils.hide(activity.getBinding().inputView);
        activity.getBinding().confirmButton.setEnabled(true);
    }

    /**
     * Hands the completed task's result to the session manager labelled "launchApplication",
     * reaching the manager through the session client's field.
     */
    @Override
    public void onComplete(com.calsato.PendingResult result) {
        com.gardelia.CastSessionManager.onTaskResult(
                (com.gardelia.CastSessionManager) ((com.castsession.SessionClient) target).sessionManager,
                "launchApplication", result);
    }

    /**
     * Delegates the whole parse to a shared helper, passing this dispatcher as the parser it works
     * with.
     */
    @Override
    public com.google.android.exoplayer2.text.Subtitle parseToSubtitle(byte[] data, int offset, int length) {
        return com.subtitles.SubtitleParsers.parseToSubtitle(this, data, offset, length);
    }

    /**
     * The cache size is the bitmap's allocated buffer in bytes, not its visible pixel count. For
     * example, a 100×100 ARGB_8888 bitmap reports 40000 unless it reuses a larger buffer.
     */
    @Override
    public void set(MemoryCache.Key key, Bitmap bitmap, Map extras) {
        int size = bitmap.getAllocationByteCount();
        ((coil.memory.WeakMemoryCache) target).set(key, bitmap, extras, size);
    }

    /**
     * Called once the time-sync load finishes; success is judged by the client's initialized flag,
     * not by the loader's outcome.
     */
    @Override
    public void onLoadCompleted(com.google.android.exoplayer2.upstream.Loader.Loadable loadable, long elapsedMs, long durationMs) {
        com.timesync.TimeSyncTask task = (com.timesync.TimeSyncTask) target;
        boolean initialized;
        // The flag is read while holding the SntpClient class lock, so the read is synchronized on
        // that class monitor.
        synchronized (com.google.android.exoplayer2.util.SntpClient.class) {
            initialized = com.google.android.exoplayer2.util.SntpClient.isInitialized();
        }
        // If loading finished without initializing the client, failure is reported through the
        // same listener `onLoadError` uses, then the method stops before `onInitialized`.
        if (!initialized) {
            IOException e = new IOException(new ConcurrentModificationException());
            task.listener.onInitializationFailed(e);
            return;
        }
        task.onInitialized();
    }

    /**
     * Opens the video at list index `i`. `getOrNull` turns an out-of-range index into null, so a
     * bad index or a missing vod does nothing. Type 3 reads the list from an activity, and any
     * other type reads it from a feed fragment and navigates from its host activity.
     */
    public void openVideoDetail(int i) {
        switch (type) {
            case 3:
                {
                    VideoDetailActivity activity = (VideoDetailActivity) target;
                    VideoDetail detail = (VideoDetail) kotlin.collections.CollectionsKt.getOrNull(activity.videoList, i);
                    if (detail != null) {
                        VideoVod vod = detail.getVod();
                        if (vod != null) {
                            String url = vod.getUrl();
                            Bundle bundle = new Bundle();
                            Uri uri = Uri.parse(url);
                            // The parsed Uri is passed in two argument positions of the navigation
                            // call.
                            com.router.Router.navigate(activity, uri, bundle, null,
                                    uri);
                        }
                    }
                    return;
                }
            default:
                {
                    VideoFeedFragment fragment = (VideoFeedFragment) target;
                    VideoDetail detail = (VideoDetail) kotlin.collections.CollectionsKt.getOrNull(fragment.videoList, i);
                    if (detail != null) {
                        VideoVod vod = detail.getVod();
                        if (vod != null) {
                            String url = vod.getUrl();
                            Bundle bundle = new Bundle();
                            // The fragment's host activity serves as the navigation context,
                            // unlike the type-3 branch, which uses the activity itself.
                            FragmentActivity activity = fragment.getHostActivity();
                            Uri uri = Uri.parse(url);
                            com.router.Router.navigate(activity, uri, bundle, null,
                                    uri);
                        }
                    }
                    return;
                }
        }
    }

    /**
     * Always returns null: this cache keeps nothing itself, and `set` forwards every entry to the
     * weak cache in `target`.
     */
    @Override
    public coil.memory.MemoryCache.Value get(MemoryCache.Key key) {
        return null;
    }

    public void onLoadStarted(com.google.android.exoplayer2.upstream.Loader.Loadable loadable, long elapsedMs, long durationMs, int retryCount) {}

    /**
     * Passing true asks for dark status-bar icons suited to a light background; returns this so
     * bar settings can be chained.
     */
    public com.bars.BarStyle setLightStatusBar(boolean light) {
        androidx.core.view.WindowCompat.getInsetsController((Window) target, ((Window) target).getDecorView()).setAppearanceLightStatusBars(light);
        return this;
    }

    @Override
    public void onRoutesChanged(com.routing.RouteController controller, com.routing.RouteDescriptor descriptor,
            ArrayList routes) {
        // Type 6 forwards the event unchanged to a provider connection; any other type treats the
        // target as the router core.
        switch (type) {
            case 6:
                ((com.routing.ProviderConnection) target).handleRoutesChanged(controller, descriptor, routes);
                return;
            default:
                {
                    RouterCore router = (RouterCore) target;
                    // A change from the controller of a pending selection, with a descriptor,
                    // builds a route from the requested route's provider and the descriptor id. It
                    // then selects that route and clears the pending request, so later events from
                    // that controller take the selected-controller branch.
                    if (controller == router.requestedController && descriptor != null) {
                        RouteProvider provider = router.requestedRoute.provider;
                        String id = descriptor.getId();
                        String uniqueId = router.createUniqueId(provider, id);
                        MediaRoute route = new MediaRoute(provider, id, uniqueId);
                        route.applyDescriptor(descriptor);
                        if (router.selectedRoute != route) {
                            router.selectRoute(router, route, router.requestedController, 3, router.requestedRoute,
                                    routes);
                            router.requestedRoute = null;
                            router.requestedController = null;
                        }
                    } else if (controller == router.selectedController) {
                        if (descriptor != null) {
                            router.updateRoute(router.selectedRoute, descriptor);
                        }
                        router.selectedRoute.updateMembers(routes);
                    }
                    return;
                }
        }
    }

    /**
     * Releases the provider client acquired by the Context/Uri constructor; the null check covers
     * a provider that could not be acquired.
     */
    @Override
    public void close() {
        ContentProviderClient client = (ContentProviderClient) target;
        if (client != null) {
            client.release();
        }
    }

    /**
     * Reads one MP4 WebVTT sample. Each top-level box has a 4-byte size and a 4-byte type; cue
     * boxes become Cue objects and every other box is skipped by its size. All cues found are
     * passed to the consumer in a single TimedCues.
     */
    @Override
    public void parse(byte[] bs, int offset, int length, com.text.OutputOptions options,
            com.google.android.exoplayer2.util.Consumer consumer) {
        com.google.android.exoplayer2.util.ParsableByteArray buffer = (com.google.android.exoplayer2.util.ParsableByteArray) target;
        // The limit is set to offset + length, so `bytesLeft()` counts only this sample's slice.
        // Reading starts at `offset`; e.g. offset 10 and length 50 give a limit of 60.
        buffer.reset(bs, offset + length);
        buffer.setPosition(offset);
        ArrayList list = new ArrayList<>();
        while (buffer.bytesLeft() > 0) {
            // Fewer than 8 bytes cannot hold a box header, so a truncated trailer throws
            // IllegalArgumentException instead of reading past the slice.
            com.google.android.exoplayer2.util.Assertions.checkArgument(buffer.bytesLeft() >= 8, "Incomplete Mp4Webvtt Top Level box header found.");
            int boxSize = buffer.readInt();
            // 'vttc' cue box
            if (buffer.readInt() == 1987343459) {
                // Counts the cue box's bytes after its own header; e.g. a 40-byte box leaves 32
                // bytes for its child boxes.
                int remaining = boxSize - 8;
                CharSequence sequence = null;
                com.google.android.exoplayer2.text.Cue.Builder cueBuilder = null;
                while (remaining > 0) {
                    com.google.android.exoplayer2.util.Assertions.checkArgument(remaining >= 8, "Incomplete vtt cue box header found.");
                    int childSize = buffer.readInt();
                    int childType = buffer.readInt();
                    remaining -= 8;
                    int payloadSize = childSize - 8;
                    byte[] data = buffer.getData();
                    int position = buffer.getPosition();
                    // Each child's payload is decoded as UTF-8 before its type is checked, and the
                    // buffer then skips past it. E.g. a 20-byte child yields a 12-byte string.
                    String s = new String(data, position, payloadSize, StandardCharsets.UTF_8);
                    buffer.skipBytes(payloadSize);
                    remaining -= payloadSize;
                    // 'sttg' settings box
                    if (childType == 1937011815) {
                        com.google.android.exoplayer2.text.webvtt.CueInfoBuilder infoBuilder = new com.google.android.exoplayer2.text.webvtt.CueInfoBuilder();
                        com.google.android.exoplayer2.text.webvtt.CueInfoBuilder.parseSettings(s, infoBuilder);
                        // A later settings box replaces the builder from an earlier one within the
                        // same cue.
                        cueBuilder = infoBuilder.toCueBuilder();
                        continue;
                    }
                    // 'payl' payload box
                    if (childType == 1885436268) {
                        // Payload text is trimmed and parsed with no cue id and no styles; a later
                        // payload box overwrites an earlier one.
                        sequence = com.google.android.exoplayer2.text.webvtt.CueInfoBuilder.parseCueText(null, s.trim(), Collections.EMPTY_LIST);
                    }
                }
                // A cue box with no payload child still yields a cue, with empty text.
                if (sequence == null) {
                    sequence = "";
                }
                com.google.android.exoplayer2.text.Cue cue;
                // With settings, their builder receives the text. Without them, a default settings
                // builder is used, so each cue box produces exactly one cue.
                if (cueBuilder != null) {
                    cueBuilder.setText(sequence);
                    cue = cueBuilder.build();
                } else {
                    com.google.android.exoplayer2.text.webvtt.CueInfoBuilder infoBuilder = new com.google.android.exoplayer2.text.webvtt.CueInfoBuilder();
                    infoBuilder.text = sequence;
                    cue = infoBuilder.toCueBuilder().build();
                }
                list.add(cue);
                continue;
            }
            // Skips the rest of a non-cue box; its 8 header bytes were already read.
            buffer.skipBytes(boxSize - 8);
        }
        // Emitted once per call even when no cue boxes were found; both time fields of the result
        // get the same constant.
        consumer.accept(new com.text.TimedCues(list, -9223372036854775807L, -9223372036854775807L));
    }

    /**
     * Each call builds a new event database, using the context stored in the value holder and the
     * class's own schema version.
     */
    @Override
    public Object get() {
        Context context = (Context) ((com.inject.ValueHolder) target).value;
        int intValue = Integer.valueOf(com.transport.EventDatabase.SCHEMA_VERSION);
        return new com.transport.EventDatabase(intValue, context, "com.google.android.datatransport.events");
    }

    /**
     * Every load error, whatever the error count, is reported to the time-sync listener and ends
     * loading with no retry.
     */
    @Override
    public com.google.android.exoplayer2.upstream.Loader.LoadErrorAction onLoadError(com.google.android.exoplayer2.upstream.Loader.Loadable loadable, long elapsedMs, long durationMs,
            IOException error, int errorCount) {
        ((com.timesync.TimeSyncTask) target).listener.onInitializationFailed(error);
        return com.google.android.exoplayer2.upstream.Loader.DONT_RETRY;
    }

    /** The status bar's colour. */
    public com.bars.BarStyle setColor(int color) {
        ((Window) target).setStatusBarColor(color);
        return this;
    }

    /**
     * The navigation-bar divider is given the same colour on API 28 and later, where that setter
     * exists. This keeps the divider from standing out, and returns this for chaining.
     */
    public com.bars.BarStyle applyNavigationBarColor(int color) {
        Window window = (Window) target;
        window.setNavigationBarColor(color);
        if (Build.VERSION.SDK_INT >= 28) {
            window.setNavigationBarDividerColor(color);
        }
        return this;
    }

    /**
     * Cancels every pending hover runnable (a null token matches all of them) and finds the
     * hovered menu in the list of shown menus. It then schedules a runnable 200 ms ahead for that
     * menu and the one shown after it. E.g. with shown menus [A, B, C], hovering in B gives index
     * 1 and next C; hovering in C gives next null.
     */
    @Override
    public void onItemHoverEnter(androidx.appcompat.view.menu.MenuBuilder menu, MenuItem entry) {
        com.menu.CascadingPopup popup = (com.menu.CascadingPopup) target;
        Handler hoverHandler = popup.hoverHandler;
        com.menu.ShownMenu none = null;
        hoverHandler.removeCallbacksAndMessages(null);
        ArrayList shownMenus = popup.shownMenus;
        int size = shownMenus.size();
        int i = 0;
        while (true) {
            if (i >= size) {
                i = -1;
                break;
            }
            if (menu == ((com.menu.ShownMenu) shownMenus.get(i)).menu) {
                break;
            }
            i++;
        }
        // A menu not currently shown has no position, so nothing is scheduled after the earlier
        // cancellation.
        if (i == -1) {
            return;
        }
        i++;
        com.menu.ShownMenu next = i < shownMenus.size() ? (com.menu.ShownMenu) shownMenus.get(i) : none;
        com.runnables.IndexedRunnable runnable = new com.runnables.IndexedRunnable(this, next, entry, menu, 3);
        long time = SystemClock.uptimeMillis() + 200L;
        // The hovered menu is the token, which lets `onItemHoverExit` for that menu cancel this
        // runnable before it runs.
        popup.hoverHandler.postAtTime(runnable, menu, time);
    }

    /**
     * Makes the input view focusable and focused, then forces the soft keyboard up. The confirm
     * button stays disabled until `onInputComplete` re-enables it.
     */
    @Override
    public void onInputStarted() {
        SecurityPhoneActivity activity = (SecurityPhoneActivity) target;
        View view = activity.getBinding().inputView;
        view.setFocusable(true);
        view.setFocusableInTouchMode(true);
        view.requestFocus();
        Context context = view.getContext();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(context, "view.context");
        InputMethodManager systemService = context.getSystemService(InputMethodManager.class);
        // Without an input method service the keyboard is not shown, but the button is still
        // disabled.
        if (systemService != null) {
            systemService.showSoftInput(view, InputMethodManager.SHOW_FORCED);
        }
        activity.getBinding().confirmButton.setEnabled(false);
    }

    @Override
    public void trimMemory(int level) {}

    /**
     * Returns null when no provider client was acquired or the remote call throws. The selection
     * is fixed and `selectionArgs` fills its placeholder, with no sort order or cancellation
     * signal.
     */
    @Override
    public Cursor query(Uri uri, String[] projection, String[] selectionArgs) {
        ContentProviderClient client = (ContentProviderClient) target;
        if (client == null) {
            return null;
        }
        try {
            return client.query(uri, projection, "query = ?", selectionArgs, null, null);
        } catch (RemoteException e) {
            Log.w("FontsProvider", "Unable to query the content provider", e);
            return null;
        }
    }

    /**
     * Runs with the bundle of flags from the completed request, and sets up analytics only while
     * the global enabled flag is on.
     */
    @Override
    public void onSuccess(Object result) {
        com.gardelia.CastContextState state = (com.gardelia.CastContextState) target;
        BaseBundle bundle = (Bundle) result;
        if (CastAnalytics.enabled) {
            Context context = state.context;
            com.castclient.CastClient client = state.client;
            com.gardelia.CastConfig config = state.config;
            com.castanalytics.AnalyticsConfig analyticsConfig = state.analyticsConfig;
            com.castanalytics.AnalyticsOptions analyticsOptions = state.analyticsOptions;
            CastAnalytics analytics = new CastAnalytics(context, client, config, analyticsConfig, analyticsOptions);
            int sessionMode;
            // An explicit mode value wins. Otherwise a true enabled flag means mode 1, and
            // anything else means mode 0.
            if (bundle.containsKey("com.google.android.gms.cast.FLAG_CLIENT_SESSION_ANALYTICS_MODE")) {
                sessionMode = bundle.getInt("com.google.android.gms.cast.FLAG_CLIENT_SESSION_ANALYTICS_MODE", 0);
            } else if (bundle.containsKey("com.google.android.gms.cast.FLAG_CLIENT_SESSION_ANALYTICS_ENABLED")
                    && bundle.getBoolean("com.google.android.gms.cast.FLAG_CLIENT_SESSION_ANALYTICS_ENABLED", false)) {
                sessionMode = 1;
            } else {
                sessionMode = 0;
            }
            boolean featureUsage = bundle.getBoolean(
                    "com.google.android.gms.cast.FLAG_CLIENT_FEATURE_USAGE_ANALYTICS_ENABLED", false);
            // With session analytics off and feature-usage analytics off, the method returns
            // before any transport or preference work.
            if (sessionMode == 0) {
                if (!featureUsage) {
                    return;
                }
                sessionMode = 0;
                featureUsage = true;
            }
            String packageName = context.getPackageName();
            String prefsName = kotlin.jvm.internal.Intrinsics.stringPlus(packageName, ".client_cast_analytics_data");
            // A missing upload-mode value reads as 0, which maps to upload mode 1; any non-zero
            // value maps to 2.
            analytics.uploadMode = bundle.getLong("com.google.android.gms.cast.FLAG_FIRELOG_UPLOAD_MODE") == 0L ? 1 : 2;
            com.dispatch.EventRuntime.initialize(context);
            com.dispatch.EventRuntime runtime = com.dispatch.EventRuntime.getInstance();
            com.destinations.CctDestination destination = com.destinations.CctDestination.INSTANCE;
            runtime.getClass();
            Set encodings;
            // A destination of the dispatch destination type reports its own encodings; otherwise
            // proto is assumed to be the only supported encoding.
            if (destination instanceof com.dispatch.Destination) {
                destination.getClass();
                encodings = Collections.unmodifiableSet(com.destinations.CctDestination.SUPPORTED_ENCODINGS);
            } else {
                encodings = Collections.singleton(new com.encoding.Encoding("proto"));
            }
            com.eventcontext.EventContextBuilder builder = com.dispatch.EventContext.builder();
            destination.getClass();
            builder.backendName = "cct";
            String endPoint = destination.endPoint;
            String apiKey = destination.apiKey;
            // Extras stay null only when both endpoint and key are null. Otherwise they are "1$" +
            // endpoint + "\" + key as UTF-8, with a null key written as empty text. E.g. endpoint
            // "e" and no key give "1$e\".
            builder.extras = apiKey == null && endPoint == null ? null
                    : ("1$" + endPoint + "\\" + (apiKey == null ? "" : apiKey))
                            .getBytes(Charset.forName("UTF-8"));
            com.dispatch.EventContext eventContext = builder.build();
            com.encoding.Encoding encoding = new com.encoding.Encoding("proto");
            // The transport is built only for proto; a destination that does not list proto makes
            // the whole success callback throw IllegalArgumentException.
            if (!encodings.contains(encoding)) {
                throw new IllegalArgumentException(String.format(
                        "%s is not supported byt this factory. Supported encodings are: %s.", encoding, encodings));
            }
            analytics.transport = new com.eventtransport.EventTransport(eventContext, 3, encoding, runtime);
            // The bucket size is overridden only when the flag is present, so the analytics object
            // keeps its own default otherwise.
            if (bundle.containsKey("com.google.android.gms.cast.FLAG_ANALYTICS_LOGGING_BUCKET_SIZE")) {
                analytics.bucketSize = bundle.getLong("com.google.android.gms.cast.FLAG_ANALYTICS_LOGGING_BUCKET_SIZE");
            }
            // The preference file name is the package name plus a fixed suffix, opened in private
            // mode (0).
            SharedPreferences sharedPreferences = context.getApplicationContext().getSharedPreferences(prefsName, 0);
            // Session analytics first asks the cast client for two status-code dictionaries. The
            // listener that gets them holds the analytics object, package name, mode and
            // preferences.
            if (sessionMode != 0) {
                String[] keys = {"com.google.android.gms.cast.DICTIONARY_CAST_STATUS_CODES_TO_APP_SESSION_ERROR",
                        "com.google.android.gms.cast.DICTIONARY_CAST_STATUS_CODES_TO_APP_SESSION_CHANGE_REASON"};
                com.calls.CallBuilder callBuilder = com.calls.CallBuilder.create();
                callBuilder.executor = new com.castclient.DictionaryRequest(client, keys, 0);
                callBuilder.features = new Feature[]{com.castfeatures.CastFeatures.ANALYTICS};
                callBuilder.autoResolve = false;
                callBuilder.methodKey = 8426;
                client.execute(0, callBuilder.build()).addSuccessListener(
                        new com.listeners.SessionAnalyticsListener(analytics, packageName, sessionMode, sharedPreferences));
            }
            // The feature-usage tracker is a process-wide singleton created under its class lock.
            // A later call reuses the first tracker even if its preferences or analytics differ.
            if (featureUsage) {
                com.google.android.gms.common.internal.Preconditions.checkNotNull(sharedPreferences);
                FeatureUsageTracker tracker;
                synchronized (FeatureUsageTracker.class) {
                    if (FeatureUsageTracker.instance == null) {
                        FeatureUsageTracker.instance = new FeatureUsageTracker(sharedPreferences, analytics, packageName);
                    }
                    tracker = FeatureUsageTracker.instance;
                }
                HashSet detectedFeatures = tracker.detectedFeatures;
                SharedPreferences preferences = tracker.preferences;
                String storedVersion = preferences.getString("feature_usage_sdk_version", null);
                String storedPackage = preferences.getString("feature_usage_package_name", null);
                // In-memory feature sets and the last report time are cleared before being rebuilt
                // from preferences, so repeated calls do not accumulate stale entries.
                detectedFeatures.clear();
                HashSet reportedFeatures = tracker.reportedFeatures;
                reportedFeatures.clear();
                tracker.lastReportTime = 0L;
                String sdkVersion = FeatureUsageTracker.SDK_VERSION;
                boolean sameVersion = sdkVersion.equals(storedVersion);
                String trackedPackage = tracker.packageName;
                // Stored state is reused only if both the recorded SDK version and the package
                // name match. Otherwise every timestamp key and the last report time are deleted
                // and the current version and package are saved.
                if (sameVersion && trackedPackage.equals(storedPackage)) {
                    tracker.lastReportTime = preferences.getLong("feature_usage_last_report_time", 0L);
                    long currentTimeMillis = System.currentTimeMillis();
                    HashSet staleKeys = new HashSet<>();
                    // A zero (missing) timestamp is never treated as stale. Both feature prefixes
                    // are 41 characters long, so `substring(41)` strips either one; a reported
                    // feature also counts as detected.
                    for (String key : preferences.getAll().keySet()) {
                        if (key.startsWith("feature_usage_timestamp_")) {
                            long timestamp = preferences.getLong(key, 0L);
                            // timestamps older than 14 days are dropped
                            if (timestamp != 0L && currentTimeMillis - timestamp > 1209600000L) {
                                staleKeys.add(key);
                                continue;
                            }
                            if (key.startsWith("feature_usage_timestamp_reported_feature_")) {
                                CastFeature feature = FeatureUsageTracker.parseFeature(key.substring(41));
                                if (feature != null) {
                                    reportedFeatures.add(feature);
                                    detectedFeatures.add(feature);
                                }
                                continue;
                            }
                            if (key.startsWith("feature_usage_timestamp_detected_feature_")) {
                                CastFeature feature = FeatureUsageTracker.parseFeature(key.substring(41));
                                if (feature != null) {
                                    detectedFeatures.add(feature);
                                }
                            }
                        }
                    }
                    tracker.removeKeys(staleKeys);
                    com.google.android.gms.common.internal.Preconditions.checkNotNull(tracker.handler);
                    com.google.android.gms.common.internal.Preconditions.checkNotNull(tracker.reportTask);
                    // After stored state is restored, the report task is queued on the tracker's
                    // handler.
                    tracker.handler.post(tracker.reportTask);
                } else {
                    HashSet staleKeys = new HashSet<>();
                    for (String key : preferences.getAll().keySet()) {
                        if (key.startsWith("feature_usage_timestamp_")) {
                            staleKeys.add(key);
                        }
                    }
                    staleKeys.add("feature_usage_last_report_time");
                    tracker.removeKeys(staleKeys);
                    preferences.edit().putString("feature_usage_sdk_version", sdkVersion)
                            .putString("feature_usage_package_name", trackedPackage).apply();
                }
                // Reached whenever feature-usage analytics is on, whether or not stored state was
                // reused.
                FeatureUsageTracker.recordFeature(CastFeature.CAST_CONTEXT);
                return;
            }
        }
    }

    @Override
    public void onLoadCanceled(com.google.android.exoplayer2.upstream.Loader.Loadable loadable, long elapsedMs, long durationMs, boolean released) {}

    @Override
    public void reset() {}

    @Override
    public int getReplacementMode() {
        return 2;
    }

    @Override
    public void onMenuModeChange(androidx.appcompat.view.menu.MenuBuilder menu) {}

    /**
     * Builds the target for the given type: 16 gives the byte buffer `parse` needs, 19 a store,
     * and 21 the options `create` wraps. Type 29 leaves the target null, and every other type gets
     * the ordered set `forgetRoute` removes from.
     */
    public CallbackDispatcher(int type) {
        this.type = type;
        switch (type) {
            case 16:
                target = new com.google.android.exoplayer2.util.ParsableByteArray();
                return;
            case 19:
                target = new com.store.Store(7);
                return;
            case 21:
                target = new com.options.Options(21);
                return;
            case 29:
                return;
            default:
                target = new LinkedHashSet<>();
                return;
        }
    }

    /**
     * Converts player audio settings into platform AudioAttributes. The capture policy is copied
     * only on API 29 and later and spatialization only on 32 and later, where the platform builder
     * has those setters.
     */
    public CallbackDispatcher(com.google.android.exoplayer2.audio.AudioAttributes settings) {
        type = 2;
        AudioAttributes.Builder builder = new AudioAttributes.Builder().setContentType(settings.contentType)
                .setFlags(settings.flags).setUsage(settings.usage);
        int sdkLevel = Util.SDK_INT;
        if (sdkLevel >= 29) {
            builder.setAllowedCapturePolicy(settings.allowedCapturePolicy);
        }
        if (sdkLevel >= 32) {
            builder.setSpatializationBehavior(settings.spatializationBehavior);
        }
        target = builder.build();
    }

    /**
     * Type 22 pairs with `query` and `close`. An unstable client is acquired, and the target is
     * null when no provider answers for the Uri.
     */
    public CallbackDispatcher(Context context, Uri uri) {
        type = 22;
        target = context.getContentResolver().acquireUnstableContentProviderClient(uri);
    }
}
