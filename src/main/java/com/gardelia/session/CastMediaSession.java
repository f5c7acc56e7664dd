/*
 * Groups many unrelated helpers into one class and picks the role by constructor: each constructor
 * sets `kind` and fills the three untyped fields `holder`, `payload` and `extra` with the objects
 * that role needs. Methods cast those fields to their role's types, so calling a method on an
 * instance built by another constructor fails with ClassCastException. Roles include a media
 * session wrapper, a styled-attribute reader, a connectivity observer, an emoji segmenter, a
 * barcode module reader, Cast binder calls, UPnP renderer control, closed-caption track setup, an
 * MMKV property delegate and an audio processor chain. `toString`, `accept` and the `(int)`,
 * `(int, List)` constructors switch on `kind`, while other members assume their role without
 * checking it.
 */
package com.gardelia.session;

import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.media.MediaMetadata;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;
import android.os.BadParcelableException;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcel;
import android.os.RemoteException;
import android.support.v4.media.MediaMetadataCompat;
import android.text.Editable;
import android.text.Selection;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.Choreographer;
import android.view.KeyEvent;

import androidx.media.session.MediaButtonReceiver;

import com.google.android.exoplayer2.audio.AudioProcessor.AudioFormat;
import com.google.android.exoplayer2.audio.AudioProcessor;
import com.audio.SpeedProcessor;
import com.barcode.ModuleMatrix;
import com.zalvanex.BinderProxy;
import com.ixleza.AnimationDriver;
import com.ixleza.MmkvStores;
import com.castclient.CastClient;
import com.google.android.gms.common.internal.GmsClient;
import com.castclient.CastServiceProxy;
import com.castservice.Ids;
import com.checks.Validation;
import com.descriptors.ClassifierDescriptor;
import com.clocks.EventClock;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.res.ResourcesCompat.FontCallback;
import com.cynoza.LazyProvider;
import com.cynoza.ResourceManager;
import com.calsato.PendingResult;
import com.google.zxing.FormatException;
import com.descriptors.ModuleList;
import com.descriptors.ModuleSet;
import android.support.v4.media.session.MediaControllerCompat;
import com.emoji.EmojiMetadata;
import com.emoji.EmojiSpan;
import com.emoji.GlyphChecker;
import com.emoji.Node;
import com.emoji.ProcessCallback;
import com.emoji.ProcessorStateMachine;
import com.encoders.EncodingException;
import com.encoders.MessageEncoder;
import com.encoders.ObjectEncoder;
import com.encoding.EncoderContext;
import com.encoding.FallbackEncoder;
import com.entries.EntryPair;
import com.exclusion.ExclusionCallback;
import com.google.android.exoplayer2.extractor.ExtractorOutput;
import com.google.android.exoplayer2.extractor.TrackOutput;
import com.fonts.FontLoader;
import com.formats.FormatBuilder;
import com.item.MimeTypeUtil;
import com.frames.FrameCallback;
import com.google.android.gms.cast.CastDevice;
import com.google.android.gms.common.Feature;
import com.graph.NodeKind;
import com.graph.NodeSource;
import okio.ByteString;
import okhttp3.MultipartBody;
import com.imaging.SystemCallbacks;
import com.inject.InstanceProvider;
import com.lambdas.SeiConsumer;
import com.layout.LayoutSpec;
import com.listeners.CastListener;
import com.listeners.NetworkStateCallback;
import com.loading.Loader;
import com.metrics.MetricsPayload;
import com.network.EmojiRepository;
import com.observer.ConnectivityObserver;
import android.support.v4.media.session.MediaSessionCompat.OnActiveChangeListener;
import com.google.android.exoplayer2.extractor.ts.TsPayloadReader.TrackIdGenerator;
import com.player.PendingTask;
import com.player.PlaybackHost;
import com.google.android.exoplayer2.audio.SilenceSkippingAudioProcessor;
import com.priorities.EventPriority;
import com.cinema.MultiPurposeHandler;
import com.queues.ReorderingQueue;
import kotlin.ranges.IntRange;
import kotlin.reflect.KProperty;
import com.registry.Dispatcher;
import com.registry.Listener;
import com.registry.Notifier;
import com.renderer.RendererServices;
import com.requests.RequestFactory;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import com.scheduling.Scheduler;
import com.sources.DataSourceHolder;
import com.spans.SpanFactory;
import com.subscriptions.EventCallback;
import com.symbols.SymbolVersion;
import com.tables.MetadataTable;
import com.app.task.Preconditions;
import com.task.TaskHolder;
import com.inject.ValueProvider;
import com.calsato.ApiCall;
import com.api.RemoteCall;
import com.tencent.mmkv.MMKV;
import com.text.Messages;
import com.sybelix.MultiTypeHolder;
import com.tracks.FormatOutputs;
import com.transport.BackendContext;
import com.transport.TransportCore;
import com.upload.Uploader;
import com.upload.WorkInitializer;
import com.upnp.ActionRunner;
import com.upnp.ActionState;
import com.upnp.ControlAction;
import com.upnp.ServiceController;
import com.upnp.SubscriptionRunner;
import com.uptime.UptimeClock;
import com.values.ValueNode;

import java.util.concurrent.ConcurrentHashMap;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.lang.reflect.Method;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicLong;

import org.fourthline.cling.controlpoint.ControlPoint;
import org.fourthline.cling.model.meta.Device;
import org.fourthline.cling.model.meta.Service;

public final class CastMediaSession implements ConnectivityObserver, RemoteCall, InstanceProvider {
    /**
     * Role-specific slots; which type each holds depends entirely on the constructor that built
     * this instance.
     */
    public Object extra;
    public Object payload;
    public Object holder;
    /**
     * Selects the branch in `accept`, `toString` and the switching constructors, and is set by
     * every constructor.
     */
    public int kind;

    /**
     * Shared by all instances; the media session constructor fills it once with 320dp in pixels
     * and never recomputes it afterwards.
     */
    public static int defaultWidth;

    public CastMediaSession(int i, boolean z) {
        this.kind = i;
    }

    /**
     * Points the bundle at this class's loader so parcelables in it can be resolved when it is
     * unparcelled; a null bundle is ignored.
     */
    public static void ensureClassLoader(Bundle bundle) {
        if (bundle != null) {
            bundle.setClassLoader(CastMediaSession.class.getClassLoader());
        }
    }

    /**
     * Wraps the attributes as a kind-14 instance with no default style resource; callers must call
     * `recycleAttributes` when done.
     */
    public static CastMediaSession obtainStyledAttributes(Context context, AttributeSet set, int[] attrs, int defStyleAttr) {
        return new CastMediaSession(context, context.obtainStyledAttributes(set, attrs, defStyleAttr, 0));
    }

    /**
     * Same as the four-argument overload but without a default style attribute.
     */
    public static CastMediaSession obtainStyledAttributes(Context context, AttributeSet set, int[] attrs) {
        return new CastMediaSession(context, context.obtainStyledAttributes(set, attrs));
    }

    /**
     * Returns null both for a null bundle and for one whose contents fail to unparcel, so callers
     * cannot tell the two apart.
     */
    public static Bundle unparcelWithClassLoader(Bundle bundle) {
        if (bundle == null) {
            return null;
        }
        // The class loader must be set before the forced unparcel, or the parcelables in the
        // bundle could not be resolved.
        ensureClassLoader(bundle);
        try {
            // Forces the bundle to unparcel so that bad contents fail here.
            bundle.isEmpty();
            return bundle;
        } catch (BadParcelableException e) {
            Log.e("MediaSessionCompat", "Could not unparcel the data.");
            return null;
        }
    }

    public CastMediaSession(int i) {
        this.kind = i;
        // Kind 29 becomes a listener registry; every other kind gets an empty part list,
        // `MultipartBody.MIXED`, and a random UUID encoded as a UTF-8 ByteString in `holder`, so
        // two instances differ in that value.
        switch (i) {
            case 29:
                this.extra = new ArrayList();
                this.holder = new Dispatcher(this);
                this.payload = new Notifier(this, 0);
                return;
            default:
                String uuid = UUID.randomUUID().toString();
                Intrinsics.checkNotNullExpressionValue(uuid, "randomUUID().toString()");
                this.holder = ByteString.encodeUtf8(uuid);
                this.payload = MultipartBody.MIXED;
                this.extra = new ArrayList();
                return;
        }
    }

    // Reads one module, wrapping coordinates that fall outside the symbol.
    public final boolean getModuleBit(int i, int i2, int i3, int i4) {
        // Parameters are row, column, row count and column count. When a row falls above the top,
        // it wraps to the bottom and the column shifts by 4 minus ((rows + 4) mod 8). With 10
        // rows: (14 & 7) = 6, so the column moves by -2.
        if (i < 0) {
            i += i3;
            i2 += 4 - ((i3 + 4) & 7);
        }
        // A column left of the edge wraps the same way. With 12 columns: (16 & 7) = 0, so the row
        // moves by +4.
        if (i2 < 0) {
            i2 += i4;
            i += 4 - ((i4 + 4) & 7);
        }
        ((ModuleMatrix) this.payload).set(i2, i);
        return ((ModuleMatrix) this.holder).get(i2, i);
    }

    /**
     * Kind 6 sends one string with transaction code 12. Every other kind sends a request carrying
     * a fresh request id with code 9.
     */
    @Override
    public final void accept(Object obj, Object obj2) throws RemoteException {
        switch (this.kind) {
            case 6: {
                GmsClient client = (GmsClient) obj;
                PendingResult resultSource = (PendingResult) obj2;
                // The check runs before any transact, so a failing state check sends nothing.
                Validation.checkState("Not active connection", ((CastClient) this.holder).connectionState != 1);
                // With a null `payload` nothing is sent, but the result is still completed with
                // null below.
                if (this.payload != null) {
                    BinderProxy service = (CastServiceProxy) client.getService();
                    Parcel parcel = service.obtainData();
                    parcel.writeString((String) this.extra);
                    service.transact(parcel, 12);
                }
                resultSource.setResult(null);
                break;
            }
            default: {
                String str = (String) this.payload;
                String str2 = (String) this.extra;
                GmsClient client = (GmsClient) obj;
                PendingResult resultSource = (PendingResult) obj2;
                CastClient castClient = (CastClient) this.holder;
                HashMap hashMap = castClient.pendingResults;
                // The id is taken before the connection check, so a failed check still uses up one
                // counter value.
                long incrementAndGet = castClient.requestCounter.incrementAndGet();
                Validation.checkState("Not connected to device", castClient.isConnected());
                try {
                    // The result is registered under the id before the transaction, so a reply
                    // carrying that id can find it.
                    hashMap.put(Long.valueOf(incrementAndGet), resultSource);
                    BinderProxy service = (CastServiceProxy) client.getService();
                    Parcel parcel = service.obtainData();
                    parcel.writeString(str);
                    parcel.writeString(str2);
                    parcel.writeLong(incrementAndGet);
                    service.transact(parcel, 9);
                } catch (RemoteException e) {
                    // On a binder failure the registration is removed, so a failed request leaves
                    // no stale entry, and the error goes to the caller's result.
                    hashMap.remove(Long.valueOf(incrementAndGet));
                    resultSource.setException(e);
                }
                break;
            }
        }
    }

    public final void addListener(Listener listener) {
        ((ArrayList) this.extra).add(listener);
    }

    /**
     * Builds a new TransportCore on every call, each with a fresh event clock and uptime clock.
     * The scheduler, uploader and work initializer come from the three stored providers.
     */
    @Override
    public final Object get() {
        return new TransportCore(new EventClock(5), new UptimeClock(), (Scheduler) ((ValueProvider) this.holder).get(), (Uploader) ((LazyProvider) this.payload).get(), (WorkInitializer) ((MultiPurposeHandler) this.extra).get());
    }

    /**
     * Encoding needs a registered encoder for MetricsPayload in the object-encoder map held in
     * `holder`; without one it throws EncodingException and writes nothing.
     */
    public void encode(MetricsPayload metrics, ByteArrayOutputStream stream) throws IOException {
        HashMap valueEncoders = (HashMap) this.payload;
        HashMap objectEncoders = (HashMap) this.holder;
        FallbackEncoder fallbackEncoder = (FallbackEncoder) this.extra;
        // The context receives both encoder maps and the fallback, so nested fields can be encoded
        // with the same registry.
        EncoderContext encoderContext = new EncoderContext(stream, objectEncoders, valueEncoders, fallbackEncoder);
        ObjectEncoder encoder = (MessageEncoder) objectEncoders.get(MetricsPayload.class);
        if (encoder == null) {
            String message = Messages.withClass(MetricsPayload.class, "No encoder for ");
            throw new EncodingException(message);
        }
        encoder.encode(metrics, encoderContext);
    }

    @Override
    public final String toString() {
        // Kind 20 prints `holder` as a prefix and walks the `MultiTypeHolder` chain starting after
        // the head in `payload`. It prints `name=value` for named entries and only the value for
        // unnamed ones, all separated by ", ". Example: "Foo{a=1, [1, 2]}".
        switch (this.kind) {
            case 20:
                StringBuilder sb = new StringBuilder(32);
                sb.append((String) this.holder);
                sb.append('{');
                String str = "";
                for (MultiTypeHolder multiTypeHolder = (MultiTypeHolder) ((MultiTypeHolder) this.payload).tertiary; multiTypeHolder != null; multiTypeHolder = (MultiTypeHolder) multiTypeHolder.tertiary) {
                    Object obj = multiTypeHolder.secondary;
                    sb.append(str);
                    String str2 = (String) multiTypeHolder.primary;
                    if (str2 != null) {
                        sb.append(str2);
                        sb.append('=');
                    }
                    if (obj == null || !obj.getClass().isArray()) {
                        sb.append(obj);
                    } else {
                        // Wrapping the array in a one-element Object[] lets deepToString handle
                        // primitive and nested arrays alike. Example: int[]{1,2} gives "[[1, 2]]",
                        // and trimming the first and last characters leaves "[1, 2]".
                        String deepToString = Arrays.deepToString(new Object[]{obj});
                        sb.append(deepToString, 1, deepToString.length() - 1);
                    }
                    str = ", ";
                }
                return sb.append('}').toString();
            default:
                return super.toString();
        }
    }

    /**
     * Kind 8: emoji segmenter. Each code-point array in the set is segmented once, with at most
     * one emoji and the glyph check skipped, and the result is passed to an ExclusionCallback.
     */
    public CastMediaSession(EmojiRepository emojiRepository, SpanFactory spanFactory, GlyphChecker glyphChecker, Set<int[]> set) {
        this.kind = 8;
        this.holder = spanFactory;
        this.payload = emojiRepository;
        this.extra = glyphChecker;
        if (!set.isEmpty()) {
            for (int[] iArr : set) {
                // Builds the string from code points rather than chars, so supplementary
                // characters are kept whole.
                String str = new String(iArr, 0, iArr.length);
                ExclusionCallback callback = new ExclusionCallback(str, 3);
                segmentEmoji(str, 0, str.length(), 1, true, callback);
            }
        }
    }

    /**
     * The given network uses the passed-in flag instead of a capability lookup, because its
     * reported state may not yet reflect the change. Any other network counts as online when it
     * has the internet capability, and the scan stops at the first online network.
     */
    public static final void onConnectivityChange(CastMediaSession castMediaSession, Network network, boolean z) {
        Network[] allNetworks = ((ConnectivityManager) castMediaSession.holder).getAllNetworks();
        boolean online = false;
        for (Network network2 : allNetworks) {
            boolean z2;
            if (Intrinsics.areEqual(network2, network)) {
                z2 = z;
            } else {
                NetworkCapabilities networkCapabilities = ((ConnectivityManager) castMediaSession.holder).getNetworkCapabilities(network2);
                z2 = networkCapabilities != null && networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
            }
            if (z2) {
                online = true;
                break;
            }
        }
        SystemCallbacks callbacks = (SystemCallbacks) castMediaSession.payload;
        Unit unit;
        // The online flag is stored only while the image loader reference is still alive.
        // Otherwise the callbacks object's own `shutdown` runs.
        if (callbacks.imageLoaderRef.get() != null) {
            callbacks.isOnline = online;
            unit = Unit.INSTANCE;
        } else {
            unit = null;
        }
        if (unit == null) {
            callbacks.shutdown();
        }
    }

    /**
     * Stores the compat metadata on the session impl and pushes a framework MediaMetadata to the
     * platform session.
     */
    public final void setMetadataCompat(MediaMetadataCompat mediaMetadataCompat) {
        SessionImplApi21 impl = (SessionImplApi21) this.holder;
        impl.metadata = mediaMetadataCompat;
        MediaMetadata fwk = (MediaMetadata) mediaMetadataCompat.getMediaMetadata();
        // Without a wrapped framework object, the compat metadata is written to a parcel and read
        // back as MediaMetadata. Rewinding to position 0 is needed so the read starts at the data
        // just written, and the parcel is recycled afterwards.
        if (fwk == null) {
            Parcel obtain = Parcel.obtain();
            mediaMetadataCompat.writeToParcel(obtain, 0);
            obtain.setDataPosition(0);
            fwk = MediaMetadata.CREATOR.createFromParcel(obtain);
            obtain.recycle();
        }
        impl.session.setMetadata(fwk);
    }

    // Caches in the metadata whether the paint can draw the text as one glyph.
    public final boolean updateGlyphCoverage(CharSequence charSequence, int i, int i2, EmojiMetadata metadata) {
        // The low two bits of `glyphState` cache the result: 0 means unchecked, 1 means the paint
        // lacks the glyph and 2 means it has it. Bit 4 is kept as is. The paint is queried only
        // while the cache is 0.
        if ((metadata.glyphState & 3) == 0) {
            GlyphChecker glyphChecker = (GlyphChecker) this.extra;
            MetadataTable table = metadata.getMetadataItem();
            int offset = table.offset(8);
            if (offset != 0) {
                ((ByteBuffer) table.buffer).getShort(offset + table.position);
            }
            ThreadLocal builderCache = GlyphChecker.STRING_BUILDER;
            // A per-thread StringBuilder is reused so repeated checks do not allocate a builder on
            // each call.
            if (builderCache.get() == null) {
                builderCache.set(new StringBuilder());
            }
            StringBuilder sb = (StringBuilder) builderCache.get();
            sb.setLength(0);
            for (int i3 = i; i3 < i2; i3++) {
                sb.append(charSequence.charAt(i3));
            }
            Paint paint = glyphChecker.textPaint;
            String text = sb.toString();
            boolean hasGlyph = paint.hasGlyph(text);
            int exclusionBit = metadata.glyphState & 4;
            // Example: `glyphState` 4 with `hasGlyph` true becomes 4|2 = 6, and the method then
            // returns (6 & 3) == 2, which is true.
            metadata.glyphState = hasGlyph ? exclusionBit | 2 : exclusionBit | 1;
        }
        return (metadata.glyphState & 3) == 2;
    }

    /**
     * True as soon as any network has the internet capability; false when there are no networks.
     */
    @Override
    public final boolean isOnline() {
        // A network whose capabilities come back null is skipped rather than treated as online.
        ConnectivityManager connectivityManager = (ConnectivityManager) this.holder;
        Network[] allNetworks = connectivityManager.getAllNetworks();
        int length = allNetworks.length;
        int i = 0;
        boolean z = false;
        while (true) {
            if (i >= length) {
                break;
            }
            NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(allNetworks[i]);
            if (networkCapabilities != null && networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)) {
                z = true;
                break;
            }
            i++;
        }
        return z;
    }

    public final void setSessionActive(boolean z) {
        ((SessionImplApi21) this.holder).session.setActive(z);
        for (Object observer : (ArrayList) this.extra) {
            ((OnActiveChangeListener) observer).getClass();
            throw null;
        }
    }

    // Walks the emoji trie; action 1 resets, 2 advances, 3 flushes a found emoji.
    public final Object segmentEmoji(CharSequence charSequence, int i, int i2, int i3, boolean z, ProcessCallback callback) {
        // Parameters: the text, start and end indexes, a maximum number of emojis to report,
        // whether to skip the glyph-coverage check, and the callback that receives each match. The
        // state machine starts at the trie root in state 1.
        Node rootNode = (Node) ((EmojiRepository) this.payload).rootNode;
        ProcessorStateMachine stateMachine = new ProcessorStateMachine();
        stateMachine.state = 1;
        stateMachine.rootNode = rootNode;
        stateMachine.currentNode = rootNode;
        int codePointAt = Character.codePointAt(charSequence, i);
        boolean keepProcessing = true;
        int addedCount = 0;
        loop:
        while (true) {
            // Each outer pass begins a candidate sequence at the current index. Every `continue
            // loop` therefore restarts matching from wherever `i` now stands.
            int start = i;
            // Stops at the end index, after the requested number of emojis, or once the callback
            // returns false.
            while (i < i2 && addedCount < i3 && keepProcessing) {
                SparseArray children = ((Node) stateMachine.currentNode).children;
                Node next;
                if (children == null) {
                    next = null;
                } else {
                    next = (Node) children.get(codePointAt);
                }
                int action;
                if (stateMachine.state != 2) {
                    if (next == null) {
                        stateMachine.reset();
                        action = 1;
                    } else {
                        stateMachine.state = 2;
                        stateMachine.currentNode = next;
                        stateMachine.currentDepth = 1;
                        action = 2;
                    }
                } else if (next != null) {
                    stateMachine.currentNode = next;
                    stateMachine.currentDepth++;
                    action = 2;
                } else if (codePointAt == 65038) {
                    stateMachine.reset();
                    action = 1;
                } else if (codePointAt != 65039) {
                    Node current = (Node) stateMachine.currentNode;
                    if (current.metadata != null) {
                        // A single code point that ends on a node with metadata is reported only
                        // when the state machine says the sequence is emoji-style. Longer
                        // sequences are reported whenever the node has metadata.
                        if (stateMachine.currentDepth == 1) {
                            if (!stateMachine.isEmojiStyle()) {
                                stateMachine.reset();
                                action = 1;
                            } else {
                                stateMachine.flushNode = (Node) stateMachine.currentNode;
                                stateMachine.reset();
                                action = 3;
                            }
                        } else {
                            stateMachine.flushNode = current;
                            stateMachine.reset();
                            action = 3;
                        }
                    } else {
                        stateMachine.reset();
                        action = 1;
                    }
                } else {
                    action = 2;
                }
                stateMachine.lastCodepoint = codePointAt;
                if (action != 1) {
                    if (action != 2) {
                        if (action != 3) {
                            continue;
                        }
                        // When not forced, a sequence the paint can already draw as one glyph is
                        // skipped, and matching resumes right after it.
                        if (!z && updateGlyphCoverage(charSequence, start, i, ((Node) stateMachine.flushNode).metadata)) {
                            continue loop;
                        }
                        keepProcessing = callback.handleEmoji(charSequence, start, i, ((Node) stateMachine.flushNode).metadata);
                        addedCount++;
                        continue loop;
                    }
                    i = Character.charCount(codePointAt) + i;
                    if (i < i2) {
                        codePointAt = Character.codePointAt(charSequence, i);
                    }
                    continue;
                }
                // After a reset, scanning resumes one code point past the candidate's start, not
                // past `i`. Overlapping candidates are therefore still tried. Example: a failed
                // two-code-point prefix starting at index 0 restarts at index 1 for BMP text.
                i = Character.charCount(Character.codePointAt(charSequence, start)) + start;
                if (i < i2) {
                    codePointAt = Character.codePointAt(charSequence, i);
                }
                continue loop;
            }
            // Text can end while a match is still open. The pending node is reported only if it
            // would have been flushed mid-text, and only while the count limit and the callback
            // still allow it.
            if (stateMachine.state == 2 && ((Node) stateMachine.currentNode).metadata != null && (stateMachine.currentDepth > 1 || stateMachine.isEmojiStyle()) && addedCount < i3 && keepProcessing
                    && (z || !updateGlyphCoverage(charSequence, start, i, ((Node) stateMachine.currentNode).metadata))) {
                callback.handleEmoji(charSequence, start, i, ((Node) stateMachine.currentNode).metadata);
            }
            return callback.getResult();
        }
    }

    public final void sendStopCommand() {
        // Runs asynchronously on the transport controller's executor. It does nothing if the
        // service is null, and nothing if the service has no "Stop" action.
        ServiceController controller = (ServiceController) ((RendererServices) this.holder).transportController;
        ActionState stopState = findState(ControlAction.STOP);
        Service service = controller.service;
        if (service != null) {
            if (service.getAction("Stop") == null) {
                return;
            }
            ActionRunner runner = new ActionRunner(controller, controller.service, stopState);
            controller.executor.execute(runner);
        }
    }

    /**
     * Creates one output track per format, reusing the TrackOutput slots sized in the constructor.
     * Only CEA-608 and CEA-708 MIME types pass; anything else throws IllegalArgumentException. A
     * format without an id takes the generator's id.
     */
    public final void initClosedCaptionTracks(ExtractorOutput output, TrackIdGenerator idGenerator) {
        // Each pass asks the generator for a new id before reading it, so every caption track gets
        // its own id.
        int i = 0;
        while (true) {
            TrackOutput[] trackOutputs = (TrackOutput[]) this.payload;
            if (i < trackOutputs.length) {
                idGenerator.generateNewId();
                // Each created track replaces the slot at the same index, so `payload` and the
                // format list in `holder` stay index-aligned.
                TrackOutput track = output.track(idGenerator.getTrackId(), 3);
                com.google.android.exoplayer2.Format format = (com.google.android.exoplayer2.Format) ((List) this.holder).get(i);
                String str = format.sampleMimeType;
                boolean isCaptionType = "application/cea-608".equals(str) || "application/cea-708".equals(str);
                Preconditions.checkArgument("Invalid closed caption MIME type provided: " + str, isCaptionType);
                String str3 = format.id;
                if (str3 == null) {
                    str3 = idGenerator.getFormatId();
                }
                FormatBuilder formatBuilder = new FormatBuilder();
                formatBuilder.id = str3;
                // Every caption track is declared as carried in an MPEG-TS container, whatever the
                // source format's container was.
                formatBuilder.containerMimeType = MimeTypeUtil.normalize("video/mp2t");
                formatBuilder.sampleMimeType = MimeTypeUtil.normalize(str);
                formatBuilder.language = format.language;
                formatBuilder.selectionFlags = format.selectionFlags;
                formatBuilder.accessibilityChannel = format.accessibilityChannel;
                formatBuilder.initializationData = format.initializationData;
                FormatOutputs.applyFormat(formatBuilder, track);
                trackOutputs[i] = track;
                i++;
            } else {
                return;
            }
        }
    }

    public final ActionState findState(ControlAction controlAction) {
        // Returns null when no state is registered under the action's enum name.
        Object obj = ((LinkedHashMap) this.extra).get(controlAction.name());
        if (obj == null) {
            return null;
        }
        return (ActionState) obj;
    }

    public CastMediaSession(Context context, ComponentName componentName, PendingIntent pendingIntent) {
        // Kind 0: media session wrapper. `extra` starts as the list that `setSessionActive` walks.
        this.kind = 0;
        this.extra = new ArrayList();
        if (context == null) {
            throw new IllegalArgumentException("context must not be null");
        }
        if (TextUtils.isEmpty("CastMediaSession")) {
            throw new IllegalArgumentException("tag must not be null or empty");
        }
        ComponentName componentName2 = componentName;
        // Without an explicit component, the app's own MEDIA_BUTTON receivers are queried. Exactly
        // one receiver is used; zero or several leave the component null and log a warning.
        if (componentName2 == null) {
            Intent intent = new Intent("android.intent.action.MEDIA_BUTTON");
            intent.setPackage(context.getPackageName());
            List<ResolveInfo> queryBroadcastReceivers = context.getPackageManager().queryBroadcastReceivers(intent, 0);
            ComponentName componentName3 = null;
            if (queryBroadcastReceivers.size() == 1) {
                ActivityInfo activityInfo = queryBroadcastReceivers.get(0).activityInfo;
                componentName3 = new ComponentName(activityInfo.packageName, activityInfo.name);
            } else if (queryBroadcastReceivers.size() > 1) {
                Log.w("MediaButtonReceiver", "More than one BroadcastReceiver that handles android.intent.action.MEDIA_BUTTON was found, returning null.");
            }
            componentName2 = componentName3;
            if (componentName2 == null) {
                Log.w("MediaSessionCompat", "Couldn't find a unique registered media button receiver in the given context.");
            }
        }
        // A broadcast PendingIntent is built only when a component is known and the caller gave no
        // intent. From Android S onward the intent is created mutable, since that version requires
        // mutability to be declared.
        if (componentName2 != null && pendingIntent == null) {
            Intent intent2 = new Intent("android.intent.action.MEDIA_BUTTON");
            intent2.setComponent(componentName2);
            pendingIntent = PendingIntent.getBroadcast(context, 0, intent2, Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PendingIntent.FLAG_MUTABLE : 0);
        }
        // The newest implementation the device supports is chosen. Later code casts `holder` to
        // SessionImplApi21 on every API level.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            this.holder = new SessionImplApi29(context);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            this.holder = new SessionImplApi28(context);
        } else {
            this.holder = new SessionImplApi21(context);
        }
        Looper myLooper = Looper.myLooper();
        // Callbacks run on the constructing thread's looper when it has one; otherwise they run on
        // the main thread.
        Handler handler = new Handler(myLooper != null ? myLooper : Looper.getMainLooper());
        setCallback(new DefaultSessionCallback(), handler);
        ((SessionImplApi21) this.holder).session.setMediaButtonReceiver(pendingIntent);
        // The controller is built from the session's token, so it talks to this same session.
        this.payload = new MediaControllerCompat(context, ((SessionImplApi21) this.holder).token);
        if (defaultWidth == 0) {
            // Rounds 320dp to whole pixels. Example: at density 1.33, 425.6 + 0.5 = 426.1, which
            // is truncated to 426.
            defaultWidth = (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 320.0f, context.getResources().getDisplayMetrics()) + 0.5f);
        }
    }

    /**
     * Kind 9 property delegate: writes through the stored setter into the MMKV store of the owning
     * object, keyed by the property name.
     */
    public final void putValue(Object obj, KProperty property, Object obj2) {
        Intrinsics.checkNotNullParameter(obj, "thisRef");
        Intrinsics.checkNotNullParameter(property, "property");
        MMKV mmkv = MmkvStores.of(obj);
        String name = property.getName();
        ((Function3) this.payload).invoke(mmkv, name, obj2);
    }

    public final Object getValue(Object obj, KProperty property) {
        Intrinsics.checkNotNullParameter(obj, "thisRef");
        Intrinsics.checkNotNullParameter(property, "property");
        MMKV mmkv = MmkvStores.of(obj);
        String name = property.getName();
        // The getter is called with null as its third argument. A null result returns the default
        // in `extra`, so a stored value that reads back as null is indistinguishable from a
        // missing key.
        Object value = ((Function3) this.holder).invoke(mmkv, name, null);
        return value == null ? this.extra : value;
    }

    /**
     * Packs eight module reads into one byte, most significant bit first. The reads cover
     * (r-2,c-2), (r-2,c-1), (r-1,c-2), (r-1,c-1), (r-1,c), (r,c-2), (r,c-1) and (r,c). The first
     * read ends up as bit 7 and the last as bit 0. Edge wrapping is handled by `getModuleBit`.
     */
    public final int computeCornerBits(int i, int i2, int i3, int i4) {
        int i5 = i - 2;
        int i6 = i2 - 2;
        int bits = (getModuleBit(i5, i6, i3, i4) ? 1 : 0) << 1;
        int i7 = i2 - 1;
        bits = (getModuleBit(i5, i7, i3, i4) ? bits | 1 : bits) << 1;
        int i9 = i - 1;
        bits = (getModuleBit(i9, i6, i3, i4) ? bits | 1 : bits) << 1;
        bits = (getModuleBit(i9, i7, i3, i4) ? bits | 1 : bits) << 1;
        bits = (getModuleBit(i9, i2, i3, i4) ? bits | 1 : bits) << 1;
        bits = (getModuleBit(i, i6, i3, i4) ? bits | 1 : bits) << 1;
        bits = (getModuleBit(i, i7, i3, i4) ? bits | 1 : bits) << 1;
        return getModuleBit(i, i2, i3, i4) ? bits | 1 : bits;
    }

    /**
     * Kind 25 stores the task holder, the API call and the required features; the int argument is
     * not kept.
     */
    public CastMediaSession(TaskHolder taskHolder, ApiCall apiCall, Feature[] featureArr, int i) {
        this.kind = 25;
        this.extra = taskHolder;
        this.holder = apiCall;
        this.payload = featureArr;
    }

    /**
     * Generic constructor: the caller chooses `kind` and supplies all three slots directly.
     */
    public CastMediaSession(Object obj, int i, Object obj2, Object obj3) {
        this.kind = i;
        this.holder = obj;
        this.payload = obj2;
        this.extra = obj3;
    }

    public CastMediaSession(DataSourceHolder dataSourceHolder) {
        this.kind = 16;
        this.extra = dataSourceHolder;
        // Seeds the counter with a random 16-bit value times 10000, which gives a start between 0
        // and 655,350,000. Example: 0x1234 = 4660 gives 46,600,000.
        this.payload = new AtomicLong((Ids.RANDOM.nextLong() & 0xffffL) * 10000L);
    }

    public CastMediaSession(Loader loader, RequestFactory requestFactory) {
        // Kind 4 pairs a loader with a request factory; `extra` is a concurrent map, so it can be
        // shared across threads.
        this.kind = 4;
        this.holder = loader;
        this.payload = requestFactory;
        this.extra = new ConcurrentHashMap<>();
    }

    public CastMediaSession(ControlPoint controlPoint, Device device, LinkedHashMap linkedHashMap) {
        // Kind 26 subscribes at construction to events from both the transport and rendering
        // services. Each subscription runs on its controller's executor, so it completes after the
        // constructor returns.
        this.kind = 26;
        this.payload = device;
        this.extra = linkedHashMap;
        RendererServices services = new RendererServices(controlPoint, device);
        this.holder = services;
        EventCallback transportCallback = new EventCallback(1);
        ServiceController transportController = (ServiceController) services.transportController;
        SubscriptionRunner transportSubscription = new SubscriptionRunner(transportController.service, transportCallback);
        transportController.executor.execute(transportSubscription);
        EventCallback renderingCallback = new EventCallback(1);
        ServiceController renderingController = (ServiceController) services.renderingController;
        SubscriptionRunner renderingSubscription = new SubscriptionRunner(renderingController.service, renderingCallback);
        renderingController.executor.execute(renderingSubscription);
    }

    public CastMediaSession(ModuleMatrix moduleMatrix) throws FormatException {
        // Kind 17 accepts only even heights from 8 to 144 and even widths. The dimensions must
        // match one of the first 30 versions exactly; otherwise a FormatException is thrown.
        this.kind = 17;
        int height = moduleMatrix.height;
        if (height >= 8 && height <= 144 && (height & 1) == 0) {
            int width = moduleMatrix.width;
            if ((width & 1) == 0) {
                SymbolVersion[] versions = SymbolVersion.ALL;
                for (int v = 0; v < 30; v++) {
                    SymbolVersion version = versions[v];
                    int rows = version.rows;
                    if (rows == height) {
                        int columns = version.columns;
                        if (columns == width) {
                            this.extra = version;
                            if (height != rows) {
                                throw new IllegalArgumentException("Dimension of bitMatrix must match the version size");
                            }
                            // Each data region is surrounded by a one-module border on every side,
                            // hence the +2 stride and the +1 offset when reading. Example: with 10
                            // rows and 8-row regions there is one region, and source rows 1 to 8
                            // map to rows 0 to 7.
                            int regionRows = version.regionRows;
                            int verticalRegions = rows / regionRows;
                            int regionColumns = version.regionColumns;
                            int horizontalRegions = columns / regionColumns;
                            ModuleMatrix mapping = new ModuleMatrix(horizontalRegions * regionColumns, verticalRegions * regionRows);
                            for (int regionRow = 0; regionRow < verticalRegions; regionRow++) {
                                int rowOffset = regionRow * regionRows;
                                for (int regionColumn = 0; regionColumn < horizontalRegions; regionColumn++) {
                                    int columnOffset = regionColumn * regionColumns;
                                    for (int r = 0; r < regionRows; r++) {
                                        int readRow = (regionRows + 2) * regionRow + 1 + r;
                                        int writeRow = rowOffset + r;
                                        for (int c = 0; c < regionColumns; c++) {
                                            if (moduleMatrix.get((regionColumns + 2) * regionColumn + 1 + c, readRow)) {
                                                mapping.set(columnOffset + c, writeRow);
                                            }
                                        }
                                    }
                                }
                            }
                            // `holder` keeps the border-free data modules. `payload` is an empty
                            // matrix of the same size, where `getModuleBit` records which modules
                            // were read.
                            this.holder = mapping;
                            this.payload = new ModuleMatrix(mapping.width, mapping.height);
                            return;
                        }
                    }
                }
            }
        }
        throw FormatException.getFormatInstance();
    }

    public CastMediaSession(ModuleList moduleList) {
        // Delegates with empty visibility and expected-by collections.
        this(moduleList, new ModuleSet(), new ModuleList(), new ModuleSet());
    }

    public CastMediaSession(List list, ModuleSet modulesWhoseInternalsAreVisible, ModuleList directExpectedByDependencies, ModuleSet allExpectedByDependencies) {
        // Kind 11 stores the module list, the modules whose internals are visible, and the direct
        // expected-by dependencies.
        this.kind = 11;
        Intrinsics.checkNotNullParameter(modulesWhoseInternalsAreVisible, "modulesWhoseInternalsAreVisible");
        Intrinsics.checkNotNullParameter(directExpectedByDependencies, "directExpectedByDependencies");
        Intrinsics.checkNotNullParameter(allExpectedByDependencies, "allExpectedByDependencies");
        this.holder = list;
        this.payload = modulesWhoseInternalsAreVisible;
        this.extra = directExpectedByDependencies;
    }

    /**
     * For kind 27, extra and holder hold snapshots of each pair's first and second, index-aligned
     * with list and taken at construction. Otherwise there is one TrackOutput slot per format in
     * list.
     */
    public CastMediaSession(int i, List list) {
        // Kind 27 takes the snapshots once, at construction, so later changes to the pairs are not
        // reflected in `extra` or `holder`.
        this.kind = i;
        switch (i) {
            case 27:
                this.payload = list;
                this.extra = new ArrayList(list.size());
                this.holder = new ArrayList(list.size());
                for (int i2 = 0; i2 < list.size(); i2++) {
                    ((ArrayList) this.extra).add(((EntryPair) list.get(i2)).first.snapshot());
                    ValueNode valueNode = ((EntryPair) list.get(i2)).second;
                    ((ArrayList) this.holder).add(valueNode.snapshot());
                }
                return;
            default:
                this.holder = list;
                this.payload = new TrackOutput[list.size()];
                this.extra = new ReorderingQueue(new SeiConsumer(this, 23));
                return;
        }
    }

    public CastMediaSession(ClassifierDescriptor classifierDescriptor, List list, CastMediaSession outerSession) {
        // Kind 28 stores a classifier with its type arguments and an optional enclosing instance
        // of this class.
        this.kind = 28;
        Intrinsics.checkNotNullParameter(classifierDescriptor, "classifierDescriptor");
        Intrinsics.checkNotNullParameter(list, "arguments");
        this.holder = classifierDescriptor;
        this.payload = list;
        this.extra = outerSession;
    }

    /**
     * Handles delete keys around emoji spans. The flag chooses a span starting at the cursor when
     * true and a span ending at it when false; a cursor strictly inside a span always matches.
     * Only the first matching span is removed, whole, and true is returned. Example: span 3–5,
     * cursor at 5, flag false: characters 3 to 5 are deleted.
     */
    public static boolean deleteSpanOnKey(Editable editable, KeyEvent keyEvent, boolean z) {
        // Any modifier key, or a selection that is not a single caret, leaves the text untouched
        // and returns false.
        if (!KeyEvent.metaStateHasNoModifiers(keyEvent.getMetaState())) {
            return false;
        }
        int selectionStart = Selection.getSelectionStart(editable);
        int selectionEnd = Selection.getSelectionEnd(editable);
        if (selectionStart == -1 || selectionEnd == -1 || selectionStart != selectionEnd) {
            return false;
        }
        EmojiSpan[] spans = editable.getSpans(selectionStart, selectionEnd, EmojiSpan.class);
        if (spans != null && spans.length > 0) {
            for (EmojiSpan span : spans) {
                int spanStart = editable.getSpanStart(span);
                int spanEnd = editable.getSpanEnd(span);
                if ((z && spanStart == selectionStart) || (!z && spanEnd == selectionStart)
                        || (selectionStart > spanStart && selectionStart < spanEnd)) {
                    editable.delete(spanStart, spanEnd);
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * After this call the TypedArray must not be read again, so it comes after all other attribute
     * reads on this instance.
     */
    public final void recycleAttributes() {
        ((TypedArray) this.payload).recycle();
    }

    public final Drawable loadDrawableCompat(int i) {
        Drawable drawable;
        Object obj = this.payload;
        // Returns null when the attribute is unset or is not a resource reference. The lookup is
        // synchronized on the shared resource manager.
        if (((TypedArray) obj).hasValue(i) && (i = ((TypedArray) obj).getResourceId(i, 0)) != 0) {
            ResourceManager resourceManager = ResourceManager.get();
            Context context = (Context) this.holder;
            synchronized (resourceManager) {
                drawable = resourceManager.manager.getDrawable(context, i, true);
            }
            return drawable;
        }
        return null;
    }

    /**
     * A resource reference is resolved through AppCompat first; the TypedArray's own value is the
     * fallback when that yields null, and the only path for inline values.
     */
    public final ColorStateList getColorStateListOrResource(int i) {
        TypedArray typedArray = (TypedArray) this.payload;
        if (typedArray.hasValue(i)) {
            int resourceId = typedArray.getResourceId(i, 0);
            if (resourceId != 0) {
                ColorStateList colorStateList = AppCompatResources.getColorStateList((Context) this.holder, resourceId);
                return colorStateList != null ? colorStateList : typedArray.getColorStateList(i);
            }
            return typedArray.getColorStateList(i);
        }
        return typedArray.getColorStateList(i);
    }

    /**
     * Returns null without a font resource or in a restricted context. A single TypedValue is
     * created lazily in `extra` and reused on later calls.
     */
    public final Typeface loadFont(int i, int i2, FontCallback fontCallback) {
        int resourceId = ((TypedArray) this.payload).getResourceId(i, 0);
        if (resourceId == 0) {
            return null;
        }
        if (this.extra == null) {
            this.extra = new TypedValue();
        }
        Context context = (Context) this.holder;
        if (context.isRestricted()) {
            return null;
        }
        return FontLoader.loadFont(context, resourceId, (TypedValue) this.extra, i2, fontCallback, true, false);
    }

    /**
     * Resource references go through AppCompat. Inline values, or an id of 0, fall back to the
     * TypedArray.
     */
    public final Drawable getDrawableOrResource(int i) {
        TypedArray typedArray = (TypedArray) this.payload;
        if (typedArray.hasValue(i)) {
            int resourceId = typedArray.getResourceId(i, 0);
            if (resourceId != 0) {
                return AppCompatResources.getDrawable((Context) this.holder, resourceId);
            }
        }
        return typedArray.getDrawable(i);
    }

    /**
     * A null callback clears both the callback and its handler. A null handler becomes a Handler
     * on the calling thread's looper.
     */
    public final void setCallback(SessionCallback sessionCallback, Handler handler) {
        SessionImplApi21 impl = (SessionImplApi21) this.holder;
        if (sessionCallback == null) {
            impl.setCallback(null, null);
            return;
        }
        impl.setCallback(sessionCallback, handler == null ? new Handler() : handler);
    }

    public CastMediaSession(NodeSource nodeSource, LayoutSpec layoutSpec, NodeKind nodeKind) {
        this.kind = 13;
        this.extra = nodeSource;
        this.payload = layoutSpec;
        this.holder = nodeKind;
    }

    /**
     * Collects the names of all missing required fields before failing. Example: with both
     * missing, the message is "Missing required properties: backendName priority". `payload` may
     * be null.
     */
    public final BackendContext build2() {
        String str = this.holder == null ? " backendName" : "";
        if (this.extra == null) {
            str = str.concat(" priority");
        }
        if (!str.isEmpty()) {
            throw new IllegalStateException("Missing required properties:".concat(str));
        }
        return new BackendContext((String) this.holder, (byte[]) this.payload, (EventPriority) this.extra);
    }

    /**
     * Kind 23 registers for internet-capable networks as soon as it is built. Each instance needs
     * a matching `shutdown` call to unregister.
     */
    public CastMediaSession(ConnectivityManager connectivityManager, SystemCallbacks systemCallbacks) {
        this.kind = 23;
        this.holder = connectivityManager;
        this.payload = systemCallbacks;
        this.extra = new NetworkStateCallback(this, 1);
        connectivityManager.registerNetworkCallback(new NetworkRequest.Builder().addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET).build(), (NetworkStateCallback) this.extra);
    }

    public CastMediaSession(final Context context, TypedArray typedArray) {
        this.kind = 14;
        this.holder = context;
        this.payload = typedArray;
    }

    /**
     * Unregisters the callback registered by the kind-23 constructor.
     */
    @Override
    public final void shutdown() {
        ((ConnectivityManager) this.holder).unregisterNetworkCallback((NetworkStateCallback) this.extra);
    }

    /**
     * Kind 9: `holder` reads, `payload` writes and `extra` is returned whenever the read yields
     * null.
     */
    public CastMediaSession(Function3 getter, Function3 setter, Object defaultValue) {
        this.kind = 9;
        Intrinsics.checkNotNullParameter(getter, "get");
        Intrinsics.checkNotNullParameter(setter, "set");
        this.holder = getter;
        this.payload = setter;
        this.extra = defaultValue;
    }

    /**
     * Kind 10 stores the range of argument positions, the candidate methods and one selected
     * method.
     */
    public CastMediaSession(IntRange argumentRange, Method[] methods, Method method) {
        this.kind = 10;
        Intrinsics.checkNotNullParameter(argumentRange, "argumentRange");
        this.holder = argumentRange;
        this.payload = methods;
        this.extra = method;
    }

    /**
     * Kind 5 requires a device; the listener may be null.
     */
    public CastMediaSession(CastDevice castDevice, CastListener castListener) {
        this.kind = 5;
        Validation.checkNotNull(castDevice, "CastDevice parameter cannot be null");
        this.holder = castDevice;
        this.payload = castListener;
    }

    /**
     * Rejects null eagerly, so `build2` only reports a missing name if this setter was never
     * called.
     */
    public final void setBackendName(String str) {
        if (str != null) {
            this.holder = str;
            return;
        }
        throw new NullPointerException("Null backendName");
    }

    public CastMediaSession(String str) {
        this.kind = 20;
        // `payload` and `extra` start as the same head node of the entry chain that `toString`
        // walks.
        MultiTypeHolder valueHolder = new MultiTypeHolder(16, false);
        this.payload = valueHolder;
        this.extra = valueHolder;
        this.holder = str;
    }

    public CastMediaSession(AudioProcessor[] audioProcessors) {
        this.kind = 21;
        SilenceSkippingAudioProcessor silenceProcessor = new SilenceSkippingAudioProcessor();
        SpeedProcessor speedProcessor = new SpeedProcessor();
        // The speed processor starts at unity speed and pitch, with unset formats, empty buffers
        // and no pending output sample rate (-1). It has no effect until it is configured.
        speedProcessor.speed = 1.0F;
        speedProcessor.pitch = 1.0F;
        AudioFormat notSet = AudioFormat.NOT_SET;
        speedProcessor.pendingInputFormat = notSet;
        speedProcessor.pendingOutputFormat = notSet;
        speedProcessor.inputFormat = notSet;
        speedProcessor.outputFormat = notSet;
        ByteBuffer emptyBuffer = AudioProcessor.EMPTY_BUFFER;
        speedProcessor.buffer = emptyBuffer;
        speedProcessor.shortBuffer = emptyBuffer.asShortBuffer();
        speedProcessor.outputBuffer = emptyBuffer;
        speedProcessor.pendingOutputSampleRate = -1;
        // The chain runs the caller's processors first, then silence skipping, then speed.
        // Example: two caller processors give a chain of length 4, with silence at index 2 and
        // speed at index 3.
        AudioProcessor[] chain = new AudioProcessor[audioProcessors.length + 2];
        this.holder = chain;
        System.arraycopy(audioProcessors, 0, chain, 0, audioProcessors.length);
        this.payload = silenceProcessor;
        this.extra = speedProcessor;
        chain[audioProcessors.length] = silenceProcessor;
        chain[audioProcessors.length + 1] = speedProcessor;
    }

    public CastMediaSession(AnimationDriver animationDriver) {
        this.kind = 18;
        this.holder = animationDriver;
        // Choreographer.getInstance is per thread, so this constructor must run on a looper thread
        // whose frames should drive the animation.
        this.payload = Choreographer.getInstance();
        this.extra = new FrameCallback(this, 0);
    }

    public CastMediaSession(PlaybackHost playbackHost) {
        this.kind = 22;
        this.extra = playbackHost;
        // Tasks posted through this handler run on the constructing thread's looper.
        this.holder = new Handler(Looper.myLooper());
        this.payload = new PendingTask(this);
    }
}
