/*
 * Static helpers for an Android media app, plus an abstract base for connecting to a service
 * client. The helpers wire RecyclerView item selection, load images with Coil, list and prepare
 * offline VOD downloads through the app's download store and ExoPlayer, resolve declaration
 * overrides, and coerce and build numeric ranges. The three override entry points all funnel into
 * resolveOverrides, and every null argument among them is reported through throwNotNullViolation
 * by a fixed index. The download helpers share the store returned by CompatUtils.getDownloadStore,
 * keyed by media uri. The instance part leaves the connect and disconnect callbacks abstract and
 * gives defaults for release, availability and client creation.
 */
package com.app.media;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.GestureDetector;
import android.view.View;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView.Adapter;
import androidx.recyclerview.widget.RecyclerView;

import com.activation.ActivationHandler;
import com.adapter.SelectableAdapter;
import com.airbnb.lottie.LottieAnimationView;
import com.bridge.BuilderCallback;
import com.c.data.StaticImage;
import com.c.data.VodDownloadItem;
import com.c.data.VodDownloadKt;
import com.c.ui.arch.XuArchActivity;
import com.callback.PrepareCallback;
import com.ixleza.ViewPoster;
import com.classes.ClassInfo;
import com.clients.ClientConfig;
import kotlin.collections.CollectionsKt;
import com.collections.CollectionUtils;
import kotlin.collections.EmptyList;
import com.cynoza.MessageFormatter;
import com.cynoza.TooltipHandler;
import com.cynoza.TooltipSetter;
import com.connection.ConnectionHandler;
import com.coroutines.ScopedCoroutine;
import com.declarations.ClassDecl;
import com.declarations.ConstructorDecl;
import com.declarations.FunctionDecl;
import com.declarations.ScopeOwner;
import com.declarations.ValueParam;
import com.defaults.Defaults;
import com.descriptors.NamedDecl;
import com.descriptors.PackagePart;
import com.descriptors.ParameterizedDecl;
import com.resolve.DescriptorChecks;
import com.diag.RendererList;
import com.app.callbacks.ResourceUtils;
import com.enums.EnumEntryList;
import com.errors.ErrorSink;
import com.obvara.DownloadPrepareAction;
import com.extract.ExtractorSet;
import com.factory.SharedFactory;
import com.util.CommonUtils;
import kotlin.io.FilesKt;
import com.finder.BinaryClassLocator;
import com.focus.FocusHandler;
import kotlin.jvm.functions.Function2;
import com.handlers.IndexedCallback;
import com.handlers.MediaRenderer;
import com.identifiers.Symbol;
import coil.ImageLoader;
import coil.Coil;
import kotlin.io.CloseableKt;
import com.google.android.exoplayer2.MediaItem.LocalConfiguration;
import com.google.android.exoplayer2.MediaItem;
import com.jobs.FailedResult;
import com.jobs.JobStates;
import com.mapping.CompactList;
import com.logging.AppLog;
import com.pribezo.LookupRecorder;
import com.pribezo.LookupSource;
import com.metadata.MetadataVersion;
import com.model.LazyClassDecl;
import com.monitor.OperationWatcher;
import com.names.ClassRef;
import com.names.DeclName;
import com.naming.NameFilter;
import com.google.android.exoplayer2.offline.Download;
import com.offline.LegacyDownloadManager;
import com.offline.MediaPreparer;
import com.outputs.OutputListener;
import com.overrides.OverrideResolver;
import com.params.TrackParams;
import com.predicates.SelectionFilter;
import com.ranges.NumberProgression;
import com.ranges.NumberRange;
import com.recycler.AdapterKeyProvider;
import com.recycler.RecyclerItemDelegate;
import com.recycler.RecyclerScrollHost;
import com.registry.ApiClient;
import com.registry.ConnectedCallback;
import com.registry.FailedCallback;
import com.registry.ToolRegistry;
import com.request.ImageRequestBuilder;
import com.reset.ResetCoordinator;
import com.results.ClassLookupResult;
import com.rules.SelectAnyRule;
import com.runtime.RuntimeClassInfo;
import com.runtime.RuntimeErrorSink;
import com.scopes.ChainScope;
import com.scopes.IntersectionScope;
import com.scopes.MemberScope;
import com.scopes.EmptyScope;
import com.selection.AdapterBridge;
import com.selection.AutoScroller;
import com.selection.DragInterceptor;
import com.selection.DragSelectionHelper;
import com.selection.GestureDispatcher;
import com.selection.ItemSelectionTracker;
import com.selection.MouseInputDelegate;
import com.selection.PointerInterceptor;
import com.selection.ResetHandler;
import com.selection.ResetTouchListener;
import com.selection.SelectionObserver;
import com.selection.TouchEventRouter;
import com.selection.TouchInputDelegate;
import com.selection.TrackerBuilder;
import com.sybelix.SharedDelegate;
import com.shimmer.RecyclerSkeleton;
import com.signatures.SignatureUtil;
import com.google.android.exoplayer2.upstream.DataSource;
import com.sources.PlayableSource;
import com.sources.PlayableSourceFactory;
import com.special.SpecialBuiltins;
import com.storage.SelectionStorage;
import com.cynoza.CompatUtils;
import com.store.DownloadStore;
import com.strategy.CollectingStrategy;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import com.google.android.exoplayer2.util.Util;
import com.google.common.base.Preconditions;
import com.task.TaskRunnable;
import com.text.StringUtil;
import com.toast.ToastUtils;
import com.types.TypeRef;
import com.dialog.DialogBuilderUtils;
import com.common.AppUtils;
import com.video.VideoListenerStub;
import com.prinolix.app.R;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import xyz.doikki.videoplayer.player.VideoView;

/**
 * Subclasses must implement the service callbacks; the static helpers need no instance.
 */
public abstract class MediaHelper {
    public static MediaState cachedInstance;
    public static boolean initialized = false;

    /**
     * Builds an ItemSelectionTracker from a TrackerBuilder and hooks its pieces into the view and
     * adapter. The tracker reads its id, keys, filter and storage back from the builder after
     * selectionFilter is set, so the SelectAnyRule is what it gets. builder.mouseToolTypes must be
     * non-null, because its length is read.
     */
    public static ItemSelectionTracker bindRecyclerView(String selectionId, RecyclerView recyclerView, SelectableAdapter adapter) {
        AdapterKeyProvider keyProvider = new AdapterKeyProvider(adapter, 1);
        SharedDelegate detailsLookup = new SharedDelegate(recyclerView, adapter);
        SelectionStorage storage = new SelectionStorage();
        TrackerBuilder builder = new TrackerBuilder(selectionId, recyclerView, keyProvider, detailsLookup, storage);
        builder.selectionFilter = new SelectAnyRule(0);
        SelectionFilter filter = (SelectionFilter) builder.selectionFilter;
        AdapterKeyProvider builderKeys = (AdapterKeyProvider) builder.keyProvider;
        String builderId = (String) builder.selectionId;
        SelectionStorage builderStorage = (SelectionStorage) builder.storage;
        ItemSelectionTracker tracker = new ItemSelectionTracker(builderId, builderKeys, filter, builderStorage);
        RecyclerView builderView = (RecyclerView) builder.recyclerView;
        Adapter builderAdapter = (Adapter) builder.adapter;
        // The bridge instance is not kept here; it receives the tracker, the key provider, the
        // adapter and a ViewPoster over the view.
        new AdapterBridge(tracker, builderKeys, builderAdapter, new ViewPoster(builderView, 2));
        // Without this registration, adapter changes would not reach the tracker's data observer.
        builderAdapter.registerAdapterDataObserver(tracker.dataObserver);
        AutoScroller scroller = new AutoScroller(new RecyclerScrollHost(builderView));
        GestureDispatcher gestureDispatcher = new GestureDispatcher();
        Context context = (Context) builder.context;
        GestureDetector gestureDetector = new GestureDetector(context, gestureDispatcher);
        DragSelectionHelper dragHelper = new DragSelectionHelper(tracker, (SelectionFilter) builder.selectionFilter, new RecyclerItemDelegate(builderView, 1), scroller, (OperationWatcher) builder.monitor);
        TouchEventRouter router = new TouchEventRouter();
        TouchEventRouter gestureRouter = new TouchEventRouter(gestureDetector, 2);
        TouchEventRouter interceptRouter = new TouchEventRouter();
        DragInterceptor dragInterceptor = new DragInterceptor();
        TouchEventRouter interceptorRouter = new TouchEventRouter(dragInterceptor, 0);
        // The intercepting router sits under key 1 of the outer intercept router, which is itself
        // attached to the view below.
        interceptRouter.register(1, interceptorRouter);
        // RecyclerView offers touch events to its item touch listeners in the order they were
        // added, so the plain router is asked first, then the gesture router, then the intercept
        // router.
        builderView.addOnItemTouchListener(router);
        builderView.addOnItemTouchListener(gestureRouter);
        builderView.addOnItemTouchListener(interceptRouter);
        ResetCoordinator resetCoordinator = new ResetCoordinator(29);
        // The coordinator's payload observes selection changes, and its holder handles touch under
        // key 0 of the router. Every listener added below is part of one shared reset.
        tracker.addObserver((SelectionObserver) resetCoordinator.payload);
        router.register(0, (ResetTouchListener) resetCoordinator.holder);
        resetCoordinator.addListener(tracker);
        resetCoordinator.addListener((ResetHandler) ((OperationWatcher) builder.monitor).resettable);
        resetCoordinator.addListener(dragHelper);
        resetCoordinator.addListener(gestureRouter);
        resetCoordinator.addListener(router);
        resetCoordinator.addListener(interceptRouter);
        resetCoordinator.addListener(dragInterceptor);
        resetCoordinator.addListener(interceptorRouter);
        // Missing drag, activation and context-click listeners get default instances here. This
        // has to happen before the delegates are built, because they read these builder fields.
        SelectionStorage dragListener = (SelectionStorage) builder.dragListener;
        builder.dragListener = dragListener == null ? new SelectionStorage() : dragListener;
        ActivationHandler activationListener = (ActivationHandler) builder.activationListener;
        builder.activationListener = activationListener == null ? new ActivationHandler() : activationListener;
        FocusHandler contextClickListener = (FocusHandler) builder.contextClickListener;
        builder.contextClickListener = contextClickListener == null ? new FocusHandler() : contextClickListener;
        MouseInputDelegate mouseDelegate = new MouseInputDelegate(tracker, (AdapterKeyProvider) builder.keyProvider, (SharedDelegate) builder.detailsLookup, (SelectionFilter) builder.selectionFilter, new IndexedCallback(dragHelper, 17), (SelectionStorage) builder.dragListener, (ActivationHandler) builder.activationListener, (FocusHandler) builder.focusDelegate, new BuilderCallback(builder, 1), new IndexedCallback(dragInterceptor, 18));
        int[] mouseToolTypes = (int[]) builder.mouseToolTypes;
        int length = mouseToolTypes.length;
        int i = 0;
        ToolRegistry handlers;
        // handlers is assigned at the top of each pass, before the exit test, so it is set even
        // when mouseToolTypes is empty, and the touch loop can use it.
        while (true) {
            handlers = gestureDispatcher.handlers;
            if (i >= length) {
                break;
            }
            int toolType = mouseToolTypes[i];
            // Each mouse tool type sends gestures to the mouse delegate and sends raw touch events
            // to the drag helper under the same key.
            handlers.put(toolType, mouseDelegate);
            router.register(toolType, dragHelper);
            i++;
        }
        TouchInputDelegate touchDelegate = new TouchInputDelegate(tracker, (AdapterKeyProvider) builder.keyProvider, (SharedDelegate) builder.detailsLookup, (FocusHandler) builder.contextClickListener, (ActivationHandler) builder.activationListener, (FocusHandler) builder.focusDelegate);
        // Touch tool types get only the touch delegate for gestures; no drag-helper routing is
        // registered for them.
        for (int toolType : (int[]) builder.touchToolTypes) {
            handlers.put(toolType, touchDelegate);
        }
        // Registered last, under key 3, with a null third argument.
        router.register(3, new PointerInterceptor((SharedDelegate) builder.detailsLookup, (SelectionStorage) builder.dragListener, null));
        return tracker;
    }

    /**
     * Checks every argument except membersFromCurrent with indices 7, 9, 10 and 11. A null
     * membersFromCurrent still fails inside resolveOverrides, with index 14. Static members are
     * then resolved with forStaticMembers set to true.
     */
    public static LinkedHashSet resolveOverridesForStaticMembers(DeclName name, Collection membersFromSupertypes, AbstractCollection membersFromCurrent, LazyClassDecl classDescriptor, RuntimeErrorSink errorReporter, OverrideResolver overridingUtil) {
        if (membersFromSupertypes == null) {
            // throwNotNullViolation always throws, so the throw null after it is never reached.
            throwNotNullViolation(7);
            throw null;
        }
        if (classDescriptor == null) {
            throwNotNullViolation(9);
            throw null;
        }
        if (errorReporter == null) {
            throwNotNullViolation(10);
            throw null;
        }
        if (overridingUtil == null) {
            throwNotNullViolation(11);
            throw null;
        }
        return resolveOverrides(name, membersFromSupertypes, membersFromCurrent, classDescriptor, errorReporter, overridingUtil, true);
    }

    /**
     * Requires a name in SpecialBuiltins.names. A function whose signature is in the signature set
     * and that has no value parameters matches at once. Otherwise only a builtin member can match,
     * and only through at least one overridden declaration that matches recursively. For example,
     * a non-builtin function with a listed name and a parameter returns false without looking at
     * its overrides.
     */
    public static boolean isSpecialBuiltinOverride(FunctionDecl function) {
        if (SpecialBuiltins.names.contains(function.getName())) {
            Set set = SpecialBuiltins.signatures;
            if (CollectionUtils.containsItem(SignatureUtil.computeSignature(function), set)) {
                if (function.valueParameters().isEmpty()) {
                    return true;
                }
            }
            if (!DescriptorChecks.isBuiltinMember(function)) {
                return false;
            }
            Collection overridden = function.overriddenDescriptors();
            if (overridden.isEmpty()) {
                return false;
            }
            // One matching overridden declaration is enough.
            for (Object item : overridden) {
                if (isSpecialBuiltinOverride((FunctionDecl) item)) {
                    return true;
                }
            }
            return false;
        }
        return false;
    }

    public static final void printSlf4jWarning(String message) {
        // Writes to standard error with the SLF4J prefix and no other formatting.
        System.err.println("SLF4J: " + message);
    }

    public static RecyclerSkeleton applySkeleton(RecyclerView recyclerView, int i) {
        // The skeleton config comes from SharedFactory.defaultConfig for the view's context, and i
        // is passed through unchanged.
        return new RecyclerSkeleton(recyclerView, i, SharedFactory.defaultConfig(recyclerView.getContext()));
    }

    /**
     * Clamps value into the closed range. For example, (15, 0, 10) gives 10, (-3, 0, 10) gives 0,
     * and (5, 0, 10) gives 5. A range whose minimum is above its maximum throws
     * IllegalArgumentException.
     */
    public static int coerceInInt(int value, int minimumValue, int maximumValue) {
        if (minimumValue <= maximumValue) {
            if (value < minimumValue) {
                return minimumValue;
            }
            if (value > maximumValue) {
                return maximumValue;
            }
            return value;
        }
        throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + maximumValue + " is less than minimum " + minimumValue + '.');
    }

    public static List getVodDownloads(Context context, String vodId) {
        // An empty id returns the shared empty list without touching the download store.
        if (vodId.length() == 0) {
            return EmptyList.INSTANCE;
        }
        // Only the store's values are used; the map keys are ignored.
        HashMap downloads = CompatUtils.getDownloadStore(context).downloads;
        ArrayList records = new ArrayList(downloads.size());
        for (Object entry : downloads.entrySet()) {
            records.add((Download) ((Map.Entry) entry).getValue());
        }
        // Records are processed in the order CollectionUtils.ordered returns them, and later steps
        // keep that order in the result.
        Iterable ordered = CollectionUtils.ordered(records);
        ArrayList completed = new ArrayList();
        for (Object obj : ordered) {
            Download record = (Download) obj;
            // State 3 is ExoPlayer's completed download state. A record with a blank request id is
            // skipped even when completed.
            if (!StringUtil.isBlank(record.request.id) && record.state == 3) {
                completed.add(obj);
            }
        }
        ArrayList items = new ArrayList();
        Iterator it = completed.iterator();
        while (it.hasNext()) {
            // Records that toVodDownloadTask cannot convert come back null and are dropped.
            VodDownloadItem vodDownloadTask = VodDownloadKt.toVodDownloadTask((Download) it.next());
            if (vodDownloadTask != null) {
                items.add(vodDownloadTask);
            }
        }
        ArrayList matching = new ArrayList();
        for (Object obj : items) {
            VodDownloadItem vodDownloadItem = (VodDownloadItem) obj;
            // Only items with a non-blank url and an id equal to vodId are kept. Objects.equals
            // also accepts a null id on both sides, but vodId is non-empty here.
            if (!StringUtil.isBlank(vodDownloadItem.getUrl()) && Objects.equals(vodDownloadItem.getId(), vodId)) {
                matching.add(obj);
            }
        }
        return matching;
    }

    /**
     * Compresses the bitmap to JPEG in memory, recycles it, and writes the bytes to the activity's
     * files directory. The bitmap cannot be used by the caller afterwards. Returns the written
     * file.
     */
    public static final File saveBitmapToFile(XuArchActivity activity, Bitmap bitmap, String fileName) throws IOException {
        Bitmap.CompressFormat format = Bitmap.CompressFormat.JPEG;
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        byte[] bytes;
        try {
            // Lower the JPEG quality step by step until the output fits, for at most ten attempts.
            int attempt = 1;
            while (true) {
                int next = attempt + 1;
                // Quality is 0.8 to the power of attempt, times 100, truncated. Attempt 1 gives
                // 80, attempt 2 gives 64, attempt 3 gives 51, and attempt 10 gives 10.
                bitmap.compress(format, (int) (Math.pow(0.8d, attempt) * 100), outputStream);
                Log.e("OoO.compress", "size = " + outputStream.size());
                // The limit is 300 KiB (300 × 1024 = 307200 bytes). An oversized result is cleared
                // with reset() so the next attempt starts from an empty buffer rather than
                // appending to it; the tenth attempt is kept whatever its size.
                if (outputStream.size() > 307200) {
                    if (next <= 10) {
                        outputStream.reset();
                        attempt = next;
                        continue;
                    }
                }
                bytes = outputStream.toByteArray();
                break;
            }
        } catch (Throwable th) {
            // On any failure, closeFinally closes the stream with the original throwable attached
            // before it propagates.
            try {
                throw th;
            } finally {
                CloseableKt.closeFinally(outputStream, th);
            }
        }
        outputStream.close();
        if (bytes == null) {
            return null;
        }
        // Recycling happens only after the bytes are taken, because compress needs a live bitmap.
        bitmap.recycle();
        // fileName is a relative name under the files directory's images folder, and missing parent
        // folders are created.
        File file = new File(activity.getFilesDir(), "images/".concat(fileName));
        File parentFile = file.getParentFile();
        if (parentFile != null) {
            parentFile.mkdirs();
        }
        // Any earlier file with the same name is removed before the new bytes are written.
        file.delete();
        FilesKt.writeBytes(file, bytes);
        return file;
    }

    /**
     * Upper-cases only ASCII a to z, leaving every other character as it is. A string with no
     * lowercase ASCII letter is returned as the same instance without copying.
     */
    public static String toUpperCaseAscii(String str) {
        int length = str.length();
        for (int i = 0; i < length; i++) {
            char charAt = str.charAt(i);
            if (charAt >= 'a' && charAt <= 'z') {
                // The array is copied only when the first lowercase letter is found, and the inner
                // loop carries on from that index.
                char[] charArray = str.toCharArray();
                while (i < length) {
                    char c = charArray[i];
                    if (c >= 'a' && c <= 'z') {
                        // Flipping bit 0x20 turns a lowercase ASCII letter into its capital. For
                        // example, 'a' (97) XOR 32 gives 65, which is 'A'.
                        charArray[i] = (char) (c ^ ' ');
                    }
                    i++;
                }
                return String.valueOf(charArray);
            }
        }
        return str;
    }

    public static final void loadImageWithLogo(ImageView imageView, Integer num) {
        // Coil treats an Integer as a drawable resource id. A null num falls back to the logo,
        // which is also shown if loading fails.
        ImageLoader loader = Coil.imageLoader(imageView.getContext());
        ImageRequestBuilder request = new ImageRequestBuilder(imageView.getContext());
        request.data = num;
        request.target(imageView);
        request.error(R.mipmap.mainm_logo);
        request.fallback(R.mipmap.mainm_logo);
        loader.enqueue(request.build());
    }

    /**
     * Returns a reweighted copy only on API 31 and above, and only when the configuration holds a
     * defined, non-zero adjustment (Integer.MAX_VALUE is the undefined value). Otherwise it
     * returns null, including for a null typeface.
     */
    public static Typeface adjustTypefaceWeight(Configuration configuration, Typeface typeface) {
        if (Build.VERSION.SDK_INT >= 31 && configuration.fontWeightAdjustment != Integer.MAX_VALUE && configuration.fontWeightAdjustment != 0 && typeface != null) {
            // The new weight is clamped to 1 through 1000. For example, weight 400 with an
            // adjustment of 300 gives 700, and 900 with 300 gives 1000. Italic style is kept.
            return Typeface.create(typeface, kotlin.ranges.RangesKt.coerceIn(typeface.getWeight() + configuration.fontWeightAdjustment, 1, 1000), typeface.isItalic());
        }
        return null;
    }

    /**
     * A null url returns without enqueueing, so the view keeps whatever it showed before. In Coil,
     * the placeholder shows while loading, error on failure, and fallback for null data.
     */
    public static final void loadCoverImage(ImageView imageView, String url) {
        if (url == null) {
            return;
        }
        ImageLoader loader = AppLog.loaderFor(imageView, "getContext(...)");
        // The cache key is the value getUriPath derives from the parsed url rather than the url
        // string itself.
        String uriPath = DialogBuilderUtils.getUriPath(Uri.parse(url));
        Context context = imageView.getContext();
        ImageRequestBuilder request = new ImageRequestBuilder(context);
        request.data = url;
        request.target(imageView);
        request.cacheKey = uriPath;
        request.placeholder(R.drawable.commond_placeholder_cover);
        request.error(R.drawable.commond_placeholder_cover);
        request.fallback(R.drawable.commond_placeholder_cover);
        loader.enqueue(request.build());
    }

    public static final void reportVisibilityViolation(LookupRecorder recorder, LookupSource from, ScopeOwner scopeOwner, DeclName name) {
        // The cast requires scopeOwner to be a PackagePart; any other type throws
        // ClassCastException.
        PackagePart packagePart = (PackagePart) scopeOwner;
        packagePart.fqName.asText();
        name.asText();
        if (recorder == LookupRecorder.NO_OP) {
            return;
        }
        from.getLocation();
    }

    /**
     * Only a class with exactly one constructor is searched; zero or several constructors give
     * null. It returns the first parameter of that constructor whose name equals name, or null.
     * Null arguments are reported with indices 19 and 20.
     */
    public static ValueParam findFunctionByName(DeclName name, ClassDecl classDecl) {
        if (name == null) {
            throwNotNullViolation(19);
            throw null;
        }
        if (classDecl == null) {
            throwNotNullViolation(20);
            throw null;
        }
        Collection constructors = classDecl.constructors();
        if (constructors.size() != 1) {
            return null;
        }
        List<ValueParam> parameters = (List<ValueParam>) ((ParameterizedDecl) (ConstructorDecl) constructors.iterator().next()).valueParameters();
        for (ValueParam parameter : parameters) {
            if (((NamedDecl) parameter).getName().equals(name)) {
                return parameter;
            }
        }
        return null;
    }

    public static final void setAnimationPlaying(LottieAnimationView lottieAnimationView, Boolean bool) {
        // bool must be non-null. Only TRUE plays; FALSE pauses.
        if (bool.equals(Boolean.TRUE)) {
            lottieAnimationView.playAnimation();
        } else {
            lottieAnimationView.pauseAnimation();
        }
    }

    public static final void loadStaticImage(ImageView imageView, StaticImage staticImage) {
        // Loads nothing unless the image exists and both its id and its image path are non-empty.
        if (staticImage == null || staticImage.getId().length() == 0 || staticImage.getImagePath().length() == 0) {
            return;
        }
        ImageLoader loader = AppLog.loaderFor(imageView, "getContext(...)");
        Context context = imageView.getContext();
        ImageRequestBuilder request = new ImageRequestBuilder(context);
        request.data = staticImage.imageUrl();
        // The cache key is built by AppLog.cacheKeyFor from the request, the view and the image,
        // with the group and image-index names passed as strings.
        request.cacheKey = AppLog.cacheKeyFor(request, imageView, staticImage, "group", "imageIndex");
        request.placeholder(R.drawable.commond_placeholder_cover);
        request.placeholder(R.drawable.commond_placeholder_cover);
        request.error(R.drawable.commond_placeholder_cover);
        request.fallback(R.drawable.commond_placeholder_cover);
        loader.enqueue(request.build());
    }

    /**
     * Zero member scopes give EmptyScope and one gives that scope itself. Several are chained under
     * message and wrapped in IntersectionScope. The capacity hint comes from sizeOrDefault, with
     * 10 as the default.
     */
    public static MemberScope createUnionType(String message, Collection types) {
        ArrayList scopes = new ArrayList(CollectionsKt.collectionSizeOrDefault(types, 10));
        Iterator it = types.iterator();
        while (it.hasNext()) {
            scopes.add(((TypeRef) it.next()).memberScope());
        }
        CompactList compact = AppUtils.compactList(scopes);
        int count = compact.count;
        MemberScope scope = count != 0 ? count != 1 ? new ChainScope(message, (MemberScope[]) compact.toArray(new MemberScope[0])) : (MemberScope) compact.get(0) : EmptyScope.INSTANCE;
        if (compact.count > 1) {
            return new IntersectionScope(scope);
        }
        return scope;
    }

    /**
     * Unlike loadStaticImage, this only requires a non-empty id; an empty image path still goes
     * through to the request.
     */
    public static final void loadStaticImageWithCover(ImageView imageView, StaticImage staticImage) {
        if (staticImage == null || staticImage.getId().length() == 0) {
            return;
        }
        ImageLoader loader = AppLog.loaderFor(imageView, "getContext(...)");
        Context context = imageView.getContext();
        ImageRequestBuilder request = new ImageRequestBuilder(context);
        request.data = staticImage.imageUrl();
        request.cacheKey = AppLog.cacheKeyFor(request, imageView, staticImage, "group", "imageIndex");
        request.placeholder(R.drawable.commond_placeholder_cover);
        request.placeholder(R.drawable.commond_placeholder_cover);
        request.error(R.drawable.commond_placeholder_cover);
        request.fallback(R.drawable.commond_placeholder_cover);
        loader.enqueue(request.build());
    }

    /**
     * Uses the banner placeholder for error and fallback, and sets no loading placeholder, so the
     * view keeps its previous content while the load runs.
     */
    public static final void loadBannerImage(ImageView imageView, String url) {
        if (url == null) {
            return;
        }
        ImageLoader loader = AppLog.loaderFor(imageView, "getContext(...)");
        String uriPath = DialogBuilderUtils.getUriPath(Uri.parse(url));
        Context context = imageView.getContext();
        ImageRequestBuilder request = new ImageRequestBuilder(context);
        request.data = url;
        request.target(imageView);
        request.cacheKey = uriPath;
        request.error(R.drawable.commond_placeholder_banner);
        request.fallback(R.drawable.commond_placeholder_banner);
        loader.enqueue(request.build());
    }

    /**
     * Sends the file to one named package as an image/jpeg stream. Any exception from building or
     * starting the intent, such as the package not being installed, is caught and shown to the
     * user as a toast.
     */
    public static final void shareImageToPackage(Context context, File file, String packageName) {
        try {
            Intent intent = new Intent("android.intent.action.SEND");
            intent.setPackage(packageName);
            intent.setType("image/jpeg");
            intent.putExtra("android.intent.extra.STREAM", CommonUtils.getUriForFile(context, file));
            // Lets the receiving app read the content uri.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            context.startActivity(intent);
        } catch (Exception unused) {
            ToastUtils.show(context, "分享失败，请确认是否已经安装该应用");
        }
    }

    /**
     * Builds start through end minus one, so end is exclusive. For example, (0, 5) gives 0..4 with
     * step 1. An end at Integer.MIN_VALUE returns the empty range, because subtracting 1 from it
     * would overflow.
     */
    public static NumberRange createIntRange(int start, int end) {
        if (end <= Integer.MIN_VALUE) {
            return NumberRange.EMPTY;
        }
        return new NumberRange(start, end - 1, 1);
    }

    /**
     * Runs block directly on the current thread with coroutine as its continuation, then completes
     * the coroutine with the result. Returns COROUTINE_SUSPENDED when the block suspends or
     * children are still running, and otherwise the unboxed final state.
     */
    public static final Object runCoroutineUnintercepted(ScopedCoroutine coroutine, ScopedCoroutine receiver, Function2 block) {
        Object result;
        try {
            result = block.invoke(receiver, coroutine);
        } catch (Throwable th) {
            // A throwable from the block is wrapped as a FailedResult, so it passes through
            // makeCompleting like a normal result.
            result = new FailedResult(th, false);
        }
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        if (result != suspended) {
            Object state = coroutine.makeCompleting(result);
            // When completion must wait for child jobs, the suspended marker is returned and
            // completion finishes later.
            if (state != JobStates.WAITING_CHILDREN) {
                if (state instanceof FailedResult) {
                    // A failed final state rethrows its cause unchecked, so the caller sees the
                    // original exception type.
                    throw sneakyThrow(((FailedResult) state).cause);
                }
                suspended = JobStates.unbox(state);
            }
        }
        return suspended;
    }

    /**
     * The long version of coerceInInt. It checks the range first, so an empty range throws
     * whatever the value is. For example, (7, 10, 20) gives 10.
     */
    public static long coerceInLong(long value, long minimumValue, long maximumValue) {
        if (minimumValue > maximumValue) {
            throw new IllegalArgumentException(MessageFormatter.startWith(maximumValue, "Cannot coerce value to an empty range: maximum ", " is less than minimum ").append(minimumValue).append('.').toString());
        }
        if (value < minimumValue) {
            return minimumValue;
        }
        if (value > maximumValue) {
            return maximumValue;
        }
        return value;
    }

    public static final EnumEntryList enumEntriesOf(Enum[] entries) {
        return new EnumEntryList(entries);
    }

    /**
     * Same request shape as loadCoverImage, but it uses the app logo for error and fallback and
     * sets no loading placeholder.
     */
    public static final void loadLogoImage(ImageView imageView, String url) {
        if (url == null) {
            return;
        }
        ImageLoader loader = AppLog.loaderFor(imageView, "getContext(...)");
        String uriPath = DialogBuilderUtils.getUriPath(Uri.parse(url));
        Context context = imageView.getContext();
        ImageRequestBuilder request = new ImageRequestBuilder(context);
        request.data = url;
        request.target(imageView);
        request.cacheKey = uriPath;
        request.error(R.mipmap.mainm_logo);
        request.fallback(R.mipmap.mainm_logo);
        loader.enqueue(request.build());
    }

    /**
     * Prepares a download of the entry's media through a LegacyDownloadManager, and reports the
     * outcome to a DownloadPrepareAction built from i, the context and the item. It does nothing
     * when the entry has no local configuration uri. It also does nothing when the store already
     * holds a record for that uri in a state other than failed.
     */
    public static void startVodDownload(int i, Context context, VodDownloadItem vodDownloadItem, MediaItem entry) {
        LocalConfiguration config = entry.localConfiguration;
        Uri prepareUri;
        if (config != null) {
            prepareUri = config.uri;
        } else {
            prepareUri = null;
        }
        if (prepareUri == null) {
            ResourceUtils.log("dl - prepare url error");
            return;
        }
        // The store's downloads map is keyed by media uri, which is why the lookup uses
        // config.uri.
        DownloadStore downloadStore = CompatUtils.getDownloadStore(context);
        HashMap downloads = downloadStore.downloads;
        Uri configUri = config.uri;
        Download record = (Download) downloads.get(configUri);
        if (record == null || record.state == 4) {
            HashMap current = downloadStore.downloads;
            // Preparation starts when the store holds no entry under this uri, or only a failed one.
            if (current.isEmpty() || !current.containsKey(prepareUri) || record.state == 4) {
                ResourceUtils.log("dl - prepare ...");
                ExtractorSet extractors = new ExtractorSet(2);
                DownloadPrepareAction downloadPrepareAction = new DownloadPrepareAction(i, context, vodDownloadItem, entry);
                // 20971520 bytes is 20 × 1024 × 1024, so free space of 20 MiB or less reports
                // failure through the action and stops.
                if (downloadStore.availableBytes <= 20971520L) {
                    downloadPrepareAction.onPrepareFailed("可用空间不足，请释放空间后再下载");
                    return;
                }
                Context applicationContext = context.getApplicationContext();
                SharedDelegate renderersFactory = new SharedDelegate(applicationContext, 12);
                // Content type 4 is ExoPlayer's type for media that is neither DASH,
                // SmoothStreaming, HLS nor RTSP. Such media needs no media source; every other
                // type requires the store's data source factory, and checkArgument throws
                // otherwise.
                boolean progressive = Util.inferContentTypeForUriAndMimeType(configUri, config.mimeType) == 4;
                DataSource.Factory sourceFactory = downloadStore.sourceFactory;
                Preconditions.checkArgument(progressive || sourceFactory != null);
                PlayableSource source;
                if (progressive) {
                    source = null;
                } else {
                    ExtractorSet defaultExtractors = Defaults.extractors;
                    source = new PlayableSourceFactory(sourceFactory, defaultExtractors).create(entry);
                }
                // The renderers get a handler on the current thread's looper, or the main looper
                // when the thread has none, along with stub listeners.
                MediaRenderer[] renderers = renderersFactory.createRenderers(Util.createHandlerForCurrentOrMainLooper(null), new VideoListenerStub(), new SharedFactory(26), new OutputListener(1), new OutputListener(2));
                RendererList rendererList = new RendererList(renderers);
                TrackParams params = LegacyDownloadManager.defaultParameters;
                LegacyDownloadManager legacyDownloadManager = new LegacyDownloadManager(entry, source, params, rendererList);
                PrepareCallback prepareCallback = new PrepareCallback(downloadStore, entry, downloadPrepareAction, context, extractors);
                // A manager accepts one callback; setting it twice fails this check.
                Preconditions.checkState(legacyDownloadManager.callback == null);
                legacyDownloadManager.callback = prepareCallback;
                // With a source, a MediaPreparer drives preparation. Progressive media has no
                // source, so a task is posted to the manager's handler to report to the callback.
                if (source != null) {
                    legacyDownloadManager.preparer = new MediaPreparer(source, legacyDownloadManager);
                } else {
                    legacyDownloadManager.handler.post(new TaskRunnable(legacyDownloadManager, prepareCallback, 11));
                }
            }
        }
    }

    /**
     * Coil loads the uri as given. The cover placeholder shows while loading, on error, and for a
     * null uri.
     */
    public static final void loadUriImage(ImageView imageView, Uri uri) {
        ImageLoader loader = Coil.imageLoader(imageView.getContext());
        ImageRequestBuilder request = new ImageRequestBuilder(imageView.getContext());
        request.data = uri;
        request.target(imageView);
        request.placeholder(R.drawable.commond_placeholder_cover);
        request.error(R.drawable.commond_placeholder_cover);
        request.fallback(R.drawable.commond_placeholder_cover);
        loader.enqueue(request.build());
    }

    public static final void checkVisibility(LookupRecorder recorder, LookupSource from, ClassDecl scopeOwner, DeclName name) {
        // Returns at once for the NO_OP recorder; otherwise it only reads the source's location.
        if (recorder == LookupRecorder.NO_OP) {
            return;
        }
        from.getLocation();
    }

    /**
     * On API 26 and above, the work goes to TooltipSetter. Below that, a pending handler anchored
     * to this view is cleared first, so a stale tooltip for it cannot appear later.
     */
    public static void setTooltip(View view, CharSequence charSequence) {
        if (Build.VERSION.SDK_INT >= 26) {
            TooltipSetter.apply(view, charSequence);
            return;
        }
        TooltipHandler pending = TooltipHandler.pendingHandler;
        if (pending != null && pending.anchor == view) {
            TooltipHandler.setPending(null);
        }
        // Empty or null text removes the tooltip: it hides an active one on this view, then clears
        // the long-click and hover listeners and makes the view not long-clickable.
        if (TextUtils.isEmpty(charSequence)) {
            TooltipHandler active = TooltipHandler.activeHandler;
            if (active != null && active.anchor == view) {
                active.hide();
            }
            view.setOnLongClickListener(null);
            view.setLongClickable(false);
            view.setOnHoverListener(null);
            return;
        }
        // A new handler is created for the view with the text; the instance is not kept here.
        new TooltipHandler(view, charSequence);
    }

    /**
     * Checks all five arguments with indices 13 to 17, then lets overridingUtil generate overrides
     * for name. A CollectingStrategy gathers the results into a fresh LinkedHashSet in insertion
     * order, reports through errorReporter, and knows whether the members are static.
     */
    public static LinkedHashSet resolveOverrides(DeclName name, Collection membersFromSupertypes, Collection membersFromCurrent, ClassDecl classDescriptor, ErrorSink errorReporter, OverrideResolver overridingUtil, boolean forStaticMembers) {
        if (membersFromSupertypes == null) {
            throwNotNullViolation(13);
            throw null;
        }
        if (membersFromCurrent == null) {
            throwNotNullViolation(14);
            throw null;
        }
        if (classDescriptor == null) {
            throwNotNullViolation(15);
            throw null;
        }
        if (errorReporter == null) {
            throwNotNullViolation(16);
            throw null;
        }
        if (overridingUtil == null) {
            throwNotNullViolation(17);
            throw null;
        }
        LinkedHashSet result = new LinkedHashSet();
        overridingUtil.generateOverrides(name, membersFromSupertypes, membersFromCurrent, classDescriptor, new CollectingStrategy(errorReporter, result, forStaticMembers));
        return result;
    }

    /**
     * Returns the located target cast to RuntimeClassInfo, or null when the locator finds nothing.
     */
    public static final ClassInfo loadClassDescriptor(BinaryClassLocator locator, ClassRef classId, MetadataVersion jvmMetadataVersion) {
        ClassLookupResult result = locator.locate(classId, jvmMetadataVersion);
        if (result != null) {
            return (RuntimeClassInfo) result.target;
        }
        return null;
    }

    /** Reports a null argument (or, for index 18, a null return value) by throwing. */
    public static void throwNotNullViolation(int i) {
        // Index 18 uses the two-slot return-value template, and every other index uses the
        // three-slot parameter template.
        String template = i != 18 ? "Argument for @NotNull parameter '%s' of %s.%s must not be null" : "@NotNull method %s.%s must not return null";
        Object[] args = new Object[i != 18 ? 3 : 2];
        // The parameter name depends on the index: 1 to 5, 7 to 11 and 13 to 17 cycle through the
        // five collection and helper parameters. Indices 6, 12, 19 and the rest fall to the
        // default, name, except 20.
        switch (i) {
            case 1:
            case 7:
            case 13:
                args[0] = "membersFromSupertypes";
                break;
            case 2:
            case 8:
            case 14:
                args[0] = "membersFromCurrent";
                break;
            case 3:
            case 9:
            case 15:
                args[0] = "classDescriptor";
                break;
            case 4:
            case 10:
            case 16:
                args[0] = "errorReporter";
                break;
            case 5:
            case 11:
            case 17:
                args[0] = "overridingUtil";
                break;
            case 18:
                args[0] = "kotlin/reflect/jvm/internal/impl/load/java/components/DescriptorResolverUtils";
                break;
            case 20:
                args[0] = "annotationClass";
                break;
            default:
                args[0] = "name";
                break;
        }
        // For index 18, the first slot already holds the class path, so the second gets the method
        // name.
        if (i != 18) {
            args[1] = "kotlin/reflect/jvm/internal/impl/load/java/components/DescriptorResolverUtils";
        } else {
            args[1] = "resolveOverrides";
        }
        // The method name depends on the index: 6 to 11 give the static variant, 12 to 17 give
        // resolveOverrides, and 19 and 20 give the annotation lookup. Anything else, such as 2,
        // gives the non-static variant. For example, 9 gives "Argument for @NotNull parameter
        // 'classDescriptor' of …DescriptorResolverUtils.resolveOverridesForStaticMembers must not
        // be null".
        switch (i) {
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
            case 11:
                args[2] = "resolveOverridesForStaticMembers";
                break;
            case 12:
            case 13:
            case 14:
            case 15:
            case 16:
            case 17:
                args[2] = "resolveOverrides";
                break;
            case 18:
                break;
            case 19:
            case 20:
                args[2] = "getAnnotationParameterByName";
                break;
            default:
                args[2] = "resolveOverridesForNonStaticMembers";
                break;
        }
        String format = String.format(template, args);
        // Argument failures throw IllegalArgumentException; the return-value case throws
        // IllegalStateException.
        throw i != 18 ? new IllegalArgumentException(format) : new IllegalStateException(format);
    }

    /**
     * Returns the filter's message when it rejects the identifier, and null when it accepts it.
     */
    public static String resolveNameOrNull(NameFilter filter, Symbol identifier) {
        if (!filter.accepts(identifier)) {
            return filter.message();
        }
        return null;
    }

    /**
     * The non-static counterpart: it checks every argument except membersFromSupertypes with
     * indices 2 to 5. A null membersFromSupertypes fails later in resolveOverrides with index 13.
     */
    public static LinkedHashSet resolveOverridesForNonStaticMembers(DeclName name, AbstractCollection membersFromSupertypes, Collection membersFromCurrent, ClassDecl classDescriptor, ErrorSink errorReporter, OverrideResolver overridingUtil) {
        if (membersFromCurrent == null) {
            throwNotNullViolation(2);
            throw null;
        }
        if (classDescriptor == null) {
            throwNotNullViolation(3);
            throw null;
        }
        if (errorReporter == null) {
            throwNotNullViolation(4);
            throw null;
        }
        if (overridingUtil == null) {
            throwNotNullViolation(5);
            throw null;
        }
        return resolveOverrides(name, membersFromSupertypes, membersFromCurrent, classDescriptor, errorReporter, overridingUtil, false);
    }

    public static void removeVideoViewFromParent(VideoView videoView) {
        ViewParent parent;
        // Only a FrameLayout or RelativeLayout parent is handled; a view in any other parent, or
        // with no parent, is left in place.
        if (videoView != null && (parent = videoView.getParent()) != null) {
            if (parent instanceof FrameLayout) {
                ((FrameLayout) parent).removeView(videoView);
            }
            if (parent instanceof RelativeLayout) {
                ((RelativeLayout) parent).removeView(videoView);
            }
        }
    }

    /**
     * The banner variant of loadStaticImage, with the same non-empty id and path requirement.
     */
    public static final void loadStaticImageWithBanner(ImageView imageView, StaticImage staticImage) {
        if (staticImage == null || staticImage.getId().length() == 0 || staticImage.getImagePath().length() == 0) {
            return;
        }
        ImageLoader loader = AppLog.loaderFor(imageView, "getContext(...)");
        Context context = imageView.getContext();
        ImageRequestBuilder request = new ImageRequestBuilder(context);
        request.data = staticImage.imageUrl();
        request.cacheKey = AppLog.cacheKeyFor(request, imageView, staticImage, "group", "imageIndex");
        request.placeholder(R.drawable.commond_placeholder_banner);
        request.placeholder(R.drawable.commond_placeholder_banner);
        request.error(R.drawable.commond_placeholder_banner);
        request.fallback(R.drawable.commond_placeholder_banner);
        loader.enqueue(request.build());
    }

    /**
     * Returns a progression over the range's bounds with the new step magnitude, keeping the
     * range's direction. For example, a range with step -1 and step 2 gives step -2, and a range
     * with step 1 gives step 2. A zero or negative step throws.
     */
    public static NumberProgression stepRange(NumberRange range, int step) {
        if (step > 0) {
            int first = range.first;
            int last = range.last;
            int currentStep = range.step;
            if (currentStep <= 0) {
                step = -step;
            }
            return new NumberProgression(first, last, step);
        }
        throw new IllegalArgumentException("Step must be positive, was: " + step + ".");
    }

    /**
     * No-op by default.
     */
    public void release() {
    }

    public abstract void onServiceConnected();

    public abstract void onServiceDisconnected();

    /**
     * Reports unavailable unless a subclass overrides it.
     */
    public boolean isAvailable() {
        return false;
    }

    /**
     * Subclasses that create clients must override this; the default always throws.
     */
    public ApiClient createClient(Context context, Looper looper, ClientConfig config, Object options, ConnectionHandler connectedHandler, ConnectionHandler failedHandler) {
        throw new UnsupportedOperationException("buildClient must be implemented");
    }

    /**
     * Passes both callbacks on as ConnectionHandler. The casts throw ClassCastException for
     * callbacks that are not ConnectionHandler instances.
     */
    public ApiClient createClientWithCallbacks(Context context, Looper looper, ClientConfig config, Object options, ConnectedCallback connectedCallback, FailedCallback failedCallback) {
        return createClient(context, looper, config, options, (ConnectionHandler) connectedCallback, (ConnectionHandler) failedCallback);
    }

    /** Throws a checked throwable without declaring it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erasure turns the cast into a no-op, so the checked throwable escapes undeclared. The
        // RuntimeException return type lets callers write throw sneakyThrow(...) and satisfy the
        // compiler.
        throw (T) thrown;
    }
}
