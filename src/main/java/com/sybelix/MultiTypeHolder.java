/*
 * Bundles many unrelated roles into one class. The final kind field records which role an instance
 * plays, and the untyped primary, secondary and tertiary slots hold that role's objects. Each
 * constructor fills the slots for one role, and that role's methods cast the slots back, so
 * calling a method on an instance built for another role fails with ClassCastException. Roles
 * include a file-backed cache that grows a ".download" file and renames it when complete, a
 * bit-level decoder for general-purpose fields driven by decodeAll, a logger that queues LogEvent
 * objects, a section payload reader that timestamps samples for a track, and builders for image
 * request options, platform notifications and extractor selection. Several roles need a call
 * order: init before consume, hasNextLine before readLine, and initExtractor before getPosition
 * reports a real offset.
 */
package com.sybelix;

import android.animation.ValueAnimator;
import android.app.Notification;
import android.app.PendingIntent;
import android.app.RemoteInput;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.Icon;
import android.hardware.Camera;
import android.location.LocationManager;
import android.media.AudioAttributes;
import android.media.AudioTrack;
import android.media.LoudnessCodecController;
import android.media.MediaCodec;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcel;
import android.text.TextUtils;
import android.view.GestureDetector;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.core.graphics.drawable.IconCompat;
import androidx.lifecycle.LifecycleService;

import com.api.RemoteCall;
import com.google.android.exoplayer2.util.Assertions;
import com.app.task.CompositeState;
import com.google.android.exoplayer2.util.ParsableByteArray;
import com.google.android.exoplayer2.util.TimestampAdjuster;
import kotlin.collections.ArraysKt;
import com.audio.RoutingCallback;
import com.audio.RoutingListener;
import com.zalvanex.BinderProxy;
import com.bitmap.BitmapResource;
import com.google.zxing.common.BitArray;
import com.buffer.AbstractBuffer;
import com.buffer.Buffer;
import com.buffer.ByteArrayBuffer;
import com.buffer.CachedBuffer;
import com.buffer.CaseInsensitiveBuffer;
import com.cache.DiskUsage;
import com.cachetask.TouchTask;
import android.media.session.MediaSession;
import android.support.v4.media.session.MediaSessionCompat;
import com.castclient.CastClient;
import com.castclient.CastServiceProxy;
import com.castdevice.DeviceConnection;
import com.google.android.gms.common.internal.Preconditions;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Lists;
import com.google.common.base.Joiner;
import androidx.collection.ArraySet;
import com.constraint.DimensionBehaviour;
import com.constraint.Widget;
import com.constraint.WidgetContainer;
import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;
import com.dimension.Dimension;
import com.errors.Unreachable;
import com.extract.DefaultExtractorInput;
import com.extract.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorOutput;
import com.extract.ExtractorsFactory;
import com.google.android.exoplayer2.extractor.TrackOutput;
import com.fields.DecodedChar;
import com.fields.DecodedInformation;
import com.fields.DecodedNumeric;
import com.fields.FieldParser;
import com.fields.ParsingState;
import com.files.FileUtils;
import com.functions.MappingFunction;
import com.gesture.GestureView;
import com.gif.GifDrawable;
import com.google.android.gms.cast.LaunchOptions;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.imaging.BitmapConfigs;
import com.imaging.DeviceBlocklist;
import com.imaging.FixedHardwareBitmapService;
import com.imaging.HardwareBitmapService;
import com.imaging.LimitedHardwareBitmapService;
import com.imaging.RequestUtils;
import com.imaging.SystemCallbacks;
import com.inject.InstanceFactory;
import com.inject.Provider;
import com.layout.Measurer;
import org.slf4j.event.Level;
import com.lifecycle.DispatchRunnable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import coil.ImageLoader;
import com.location.LocationCache;
import com.logging.Logger;
import com.logging.LogEvent;
import com.loudness.ParameterUpdater;
import com.measure.Measure;
import com.measuring.ViewSize;
import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.util.MimeTypes;
import com.notification.Api24Impl;
import com.notification.Api26Impl;
import com.notification.Api28Impl;
import com.notification.Api29Impl;
import com.notification.Api31Impl;
import com.notification.NotificationAction;
import com.notification.NotificationBuilder;
import com.notification.RemoteInputCompat;
import com.options.Options;
import com.parcel.ParcelWriter;
import com.parse.ParseResult;
import com.routing.PlayerConfig;
import com.pool.BitmapPool;
import com.provision.StoreProvider;
import com.proxy.ProxyCacheException;
import coil.request.CachePolicy;
import com.request.ErrorResult;
import com.request.ImageRequest;
import coil.request.NullRequestDataException;
import com.request.RequestOptions;
import com.resource.Resource;
import com.scheduling.JobInfoScheduler;
import com.scheduling.SchedulerConfig;
import coil.size.Scale;
import com.size.UnspecifiedSize;
import com.size.ViewBounds;
import com.sizing.SizeSource;
import com.source.ExtractorSink;
import com.source.UnrecognizedFormatException;
import com.store.EventStore;
import com.strings.StringMap;
import com.supply.ConfigProvider;
import com.target.ViewTarget;
import com.calsato.PendingResult;
import com.text.TextJoiner;
import com.transcode.GifTranscoder;
import com.transcode.ResourceTranscoder;
import com.google.android.exoplayer2.extractor.ts.SectionPayloadReader;
import com.google.android.exoplayer2.extractor.ts.TsPayloadReader.TrackIdGenerator;
import com.tuples.StateTuple;
import com.upstream.DataReader;
import com.widget.SizeSpec;
import com.widget.StateAnimationListener;

import java.io.BufferedReader;
import java.io.EOFException;
import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Objects;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.atomic.AtomicLong;

import com.reflect.PrivateFields;

import static com.reflect.PrivateFields.callPrivate;

public class MultiTypeHolder implements SizeSpec, Logger, SectionPayloadReader, Provider, ResourceTranscoder, RemoteCall {
    public static MultiTypeHolder sharedInstance;
    // Selects which role this instance plays; the meaning of the three slots below depends on it.
    public final int kind;
    /**
     * No constructor checks what it stores, so a role's slot types are fixed only by the
     * constructor that built the instance or by direct assignment to these public fields; for
     * example kind 27 holds DiskUsage, the cache File and its RandomAccessFile, in that order.
     */
    public Object primary;
    public Object secondary;
    public Object tertiary;

    /**
     * Sets only kind and leaves all three slots null; they must be assigned directly before any
     * method that casts them is used.
     */
    public MultiTypeHolder(int kind, boolean unused) {
        this.kind = kind;
    }

    /**
     * Sends the launch request to the connected device. The id in secondary and the LaunchOptions
     * in tertiary are written into one parcel and transacted with code 13. Only after that is the
     * caller's PendingResult recorded on the DeviceConnection in primary.
     */
    private final void sendLaunchCommand(Object client, Object taskSource) throws android.os.RemoteException {
        com.google.android.gms.common.internal.GmsClient gmsClient = (com.google.android.gms.common.internal.GmsClient) client;
        PendingResult source = (PendingResult) taskSource;
        DeviceConnection connection = (DeviceConnection) this.primary;
        // Throws IllegalStateException before anything is written when the connection in primary
        // reports it is not connected.
        Preconditions.checkState(connection.isConnected(), "Not connected to device");
        BinderProxy service = (CastServiceProxy) gmsClient.getService();
        Parcel data = service.obtainData();
        data.writeString((String) this.secondary);
        ParcelWriter.writeParcelable(data, (LaunchOptions) this.tertiary);
        service.transact(data, 13);
        // Under the connection's lock at most one pending result is held: an earlier one still
        // waiting is failed with code 2477 before the new one replaces it.
        synchronized (connection.lock) {
            if (connection.pendingTask != null) {
                connection.failPendingTask(2477);
            }
            connection.pendingTask = source;
        }
    }

    /**
     * Class-level synchronization only serializes construction; each call still returns a new
     * kind-0 instance wrapping the view.
     */
    public static synchronized MultiTypeHolder create(GestureView view) {
        return new MultiTypeHolder(view);
    }

    /**
     * Chooses the drawable an ErrorResult shows. A NullRequestDataException means the request had
     * no data, so the fallback drawable is tried first and the error drawable only when that
     * resolves to null. Any other throwable goes straight to the error drawable. Each lookup hands
     * RequestUtils.resolveDrawable the request's resource id together with the matching default
     * drawable.
     */
    public static ErrorResult buildErrorResult(ImageRequest request, Throwable throwable) {
        Drawable fallbackDrawable;
        if (throwable instanceof NullRequestDataException) {
            Drawable fallback = request.defaults.fallback;
            fallbackDrawable = RequestUtils.resolveDrawable(request,
                    request.fallbackResource,
                    fallback);
            if (fallbackDrawable == null) {
                Drawable error = request.defaults.error;
                fallbackDrawable = RequestUtils.resolveDrawable(request,
                        request.errorResource,
                        error);
            }
        } else {
            Drawable error = request.defaults.error;
            fallbackDrawable = RequestUtils.resolveDrawable(request,
                    request.errorResource,
                    error);
        }
        return new ErrorResult(fallbackDrawable, request, throwable);
    }

    /**
     * Returns false only when the config is HARDWARE on API 26 or later and hardware bitmaps
     * cannot be drawn. That happens when the request forbids them, or when the target is a
     * ViewTarget whose view is attached to a window without hardware acceleration. Every other
     * config passes, and so does every config below API 26.
     */
    public static boolean canUseHardwareBitmap(ImageRequest request, Bitmap.Config config) {
        if (Build.VERSION.SDK_INT >= 26 && config == Bitmap.Config.HARDWARE) {
            if (request.allowHardware) {
                Object target = request.target;
                if (!(target instanceof ViewTarget)) {
                    return true;
                }
                View view = ((ViewTarget) target).view;
                // A detached view passes regardless of acceleration; an attached view passes only
                // when it is hardware accelerated, otherwise control falls through to false.
                if (!view.isAttachedToWindow() || view.isHardwareAccelerated()) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    // Reads count bits starting at start as a big-endian number.
    public static int readBits(int start, int count, BitArray bits) {
        // Example: count 3 over bits 1, 0, 1 sets weights 4 and 1, giving 5. Counts above 31 make
        // the shift wrap, so the weights are no longer distinct.
        int value = 0;
        for (int i = 0; i < count; i++) {
            if (bits.get(start + i)) {
                value |= 1 << count - i - 1;
            }
        }
        return value;
    }

    /**
     * Maps a buffer to the cached entry registered for the same bytes, if there is one. A
     * CachedBuffer is already canonical and is returned as is; otherwise the HashMap in primary is
     * consulted, where addEntry stores each entry as its own key so that an equal buffer finds it.
     * On a miss, a CaseInsensitiveBuffer is returned unchanged, and any other buffer is copied
     * into a new ByteArrayBuffer that is not added to the map.
     */
    public Buffer resolveEntry(Buffer path) {
        if (path instanceof CachedBuffer) {
            return path;
        }
        ByteArrayBuffer entry = (CachedBuffer) ((HashMap) this.primary).get(path);
        if (entry == null) {
            if (path instanceof CaseInsensitiveBuffer) {
                return path;
            }
            AbstractBuffer source = (AbstractBuffer) path;
            byte[] bytes = source.asArray();
            int length = source.length();
            entry = new ByteArrayBuffer(0, length, 0, bytes);
        }
        return entry;
    }

    /**
     * The constructor and complete() use the ".download" suffix as the only completion marker, so
     * completeness is read from the current file name rather than stored separately.
     */
    public synchronized boolean isComplete() {
        return !((File) this.secondary).getName().endsWith(".download");
    }

    /**
     * Delegates to the StringMap in secondary for the bytes starting at offset, limited to
     * maxLength, and unwraps the matched entry's CachedBuffer; returns null when getBestEntry
     * finds nothing.
     */
    public CachedBuffer getBest(byte[] value, int offset, int maxLength) {
        Map.Entry bestEntry = ((StringMap) this.secondary).getBestEntry(value, offset, maxLength);
        if (bestEntry != null) {
            return (CachedBuffer) bestEntry.getValue();
        }
        return null;
    }

    /**
     * Picks and initialises the extractor for a stream once. A fresh DefaultExtractorInput is
     * stored in tertiary on every call, so getPosition reports the newest read. Once secondary
     * holds an extractor, later calls skip selection and init entirely. A factory that returns
     * exactly one extractor has it used without sniffing; otherwise each candidate is sniffed in
     * order and the first that accepts wins.
     */
    public void initExtractor(DataReader dataReader, Uri uri, Map responseHeaders, long position, long length,
            ExtractorSink output) throws UnrecognizedFormatException {
        DefaultExtractorInput input = new DefaultExtractorInput(dataReader, position, length);
        this.tertiary = input;
        if (this.secondary != null) {
            return;
        }
        // An empty array also takes the sniffing branch, finds nothing and throws
        // UnrecognizedFormatException.
        Extractor[] extractors = ((ExtractorsFactory) this.primary).createExtractors(uri, responseHeaders);
        ImmutableList.Builder sniffFailures = ImmutableList.builderWithExpectedSize(extractors.length);
        if (extractors.length != 1) {
            for (Extractor extractor : extractors) {
                try {
                    // Extractors that reject the stream add their failure details to the exception
                    // built below; one that hits end of input is skipped without adding any
                    // details.
                    if (extractor.sniff(input)) {
                        this.secondary = extractor;
                        break;
                    }
                    sniffFailures.addAll(extractor.getSniffFailureDetails());
                } catch (EOFException e) {
                    // Not enough data for this extractor; the next one is tried.
                } finally {
                    // After each attempt the input must still be at the start position unless an
                    // extractor was chosen. The peek position is reset to 0 so the next extractor
                    // sniffs the same bytes from the beginning.
                    Assertions.checkState(this.secondary != null || input.position == position);
                    input.peekBufferPosition = 0;
                }
            }
            if (this.secondary == null) {
                // The message names every candidate, joined with commas, and the collected sniff
                // failures travel with the exception.
                throw new UnrecognizedFormatException("None of the available extractors ("
                        + Joiner.on(", ").join(Lists.transform(ImmutableList.copyOf(extractors), new MappingFunction(19)))
                        + ") could read the stream.", Objects.requireNonNull(uri), sniffFailures.build());
            }
        } else {
            this.secondary = extractors[0];
        }
        ((Extractor) this.secondary).init(output);
    }

    /**
     * Sizes the given container and then lays out the container held in tertiary, which need not
     * be the argument. Minimum width and height are set to 0 while the new size is applied and are
     * restored afterwards, with negative minimums stored as 0. For example, a saved minWidth of -5
     * comes back as 0, and a saved 40 stays 40.
     */
    public void solveLinearSystem(WidgetContainer container, int width, int height) {
        int minWidth = container.minWidth;
        int minHeight = container.minHeight;
        container.minWidth = 0;
        container.minHeight = 0;
        container.setWidth(width);
        container.setHeight(height);
        if (minWidth < 0) {
            container.minWidth = 0;
        } else {
            container.minWidth = minWidth;
        }
        if (minHeight < 0) {
            container.minHeight = 0;
        } else {
            container.minHeight = minHeight;
        }
        ((WidgetContainer) this.tertiary).layout();
    }

    /**
     * Reports the cache file's current length in bytes. An IOException becomes a
     * ProxyCacheException, and the outer catch passes every throwable through sneakyThrow, so that
     * exception leaves the method even though no throws clause names it.
     */
    public synchronized long available() {
        try {
            long length;
            try {
                length = ((RandomAccessFile) this.tertiary).length();
            } catch (IOException e) {
                throw new ProxyCacheException("Error reading length of file " + this.secondary, e);
            }
            return length;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Closes the RandomAccessFile first, then submits a TouchTask for the file to the DiskUsage
     * executor, so the task runs asynchronously after the handle is released. A failed close
     * raises ProxyCacheException and no task is submitted.
     */
    public synchronized void close() throws ProxyCacheException {
        try {
            ((RandomAccessFile) this.tertiary).close();
            DiskUsage diskUsage = (DiskUsage) this.primary;
            File file = (File) this.secondary;
            TouchTask task = new TouchTask(diskUsage, file, 0);
            ((ExecutorService) diskUsage.executor).submit(task);
        } catch (IOException e) {
            throw new ProxyCacheException("Error closing file " + this.secondary, e);
        }
    }

    /**
     * Decodes one run of general-purpose field data from the BitArray in primary, starting at
     * position, into the StringBuilder in tertiary. The builder is cleared and then seeded with
     * remaining, the digit left over by the previous call. The CompositeState in secondary keeps
     * its parsing mode between calls, so a later call resumes in whatever mode the last one ended
     * in. Each loop pass runs one mode, NUMERIC, ALPHA or ISO_IEC_646, which either decodes
     * characters, latches to another mode, or stops.
     */
    public DecodedInformation decodeGeneralPurposeField(int position, String remaining) throws FormatException {
        StringBuilder buffer = (StringBuilder) this.tertiary;
        buffer.setLength(0);
        if (remaining != null) {
            buffer.append(remaining);
        }
        CompositeState current = (CompositeState) this.secondary;
        current.position = position;
        int startPosition;
        ParseResult result;
        boolean finished;
        int endPosition;
        do {
            startPosition = current.position;
            ParsingState state = (ParsingState) current.state;
            BitArray bits = (BitArray) this.primary;
            // ALPHA mode: a character is valid when the next 5 bits read 5 to 15, or the next 6
            // bits read 16 to 62. Anything else, including fewer than 5 remaining bits, ends
            // character decoding and tries a latch instead.
            if (state == ParsingState.ALPHA) {
                while (true) {
                    int pos = current.position;
                    notAlpha:
                    {
                        if (pos + 5 <= bits.getSize()) {
                            int fiveBits = readBits(pos, 5, bits);
                            if (fiveBits < 5 || fiveBits >= 16) {
                                if (pos + 6 > bits.getSize()) {
                                    break notAlpha;
                                }
                                int sixBits = readBits(pos, 6, bits);
                                if (sixBits < 16 || sixBits >= 63) {
                                    break notAlpha;
                                }
                            }
                            int charPos = current.position;
                            int value = readBits(charPos, 5, bits);
                            DecodedChar decoded;
                            // The 5-bit value 15 decodes to '$', which serves as the end marker.
                            // Values 5 to 14 become character codes 48 to 57, the digits '0' to
                            // '9'.
                            if (value == 15) {
                                charPos += 5;
                                decoded = new DecodedChar('$', charPos);
                            } else if (value >= 5 && value < 15) {
                                charPos += 5;
                                value += 43;
                                decoded = new DecodedChar((char) value, charPos);
                            } else {
                                // 6-bit values 32 to 57 gain 33 and become codes 65 to 90, the
                                // letters 'A' to 'Z'. Values 58 to 62 map to punctuation codes 42
                                // and 44 to 47. Any other value throws IllegalStateException.
                                int sixBitValue = readBits(charPos, 6, bits);
                                if (sixBitValue >= 32 && sixBitValue < 58) {
                                    charPos += 6;
                                    sixBitValue += 33;
                                    decoded = new DecodedChar((char) sixBitValue, charPos);
                                } else {
                                    int code;
                                    switch (sixBitValue) {
                                        case 58:
                                            code = 42;
                                            break;
                                        case 59:
                                            code = 44;
                                            break;
                                        case 60:
                                            code = 45;
                                            break;
                                        case 61:
                                            code = 46;
                                            break;
                                        case 62:
                                            code = 47;
                                            break;
                                        default:
                                            throw new IllegalStateException("Decoding invalid alphanumeric value: "
                                                    .concat(String.valueOf(sixBitValue)));
                                    }
                                    charPos += 6;
                                    decoded = new DecodedChar((char) code, charPos);
                                }
                            }
                            int newPosition = current.position = decoded.newPosition;
                            char c = decoded.value;
                            // Reaching '$' finishes the call with the text decoded so far; the '$'
                            // itself is never appended.
                            if (c == '$') {
                                DecodedInformation information = new DecodedInformation(newPosition, buffer.toString());
                                result = new ParseResult(8, information, true);
                                break;
                            }
                            buffer.append(c);
                            continue;
                        }
                    }
                    // Latch check after a non-character. Three zero bits switch to NUMERIC and
                    // consume those 3 bits. Otherwise the 00100 pattern tested by isValidAt
                    // switches to ISO_IEC_646 and consumes 5 bits, clamped to the end of the data.
                    // If neither applies, the position is unchanged, which ends the outer loop.
                    int bitPos = current.position;
                    int end = bitPos + 3;
                    latch:
                    {
                        if (end <= bits.getSize()) {
                            while (true) {
                                if (bitPos >= end) {
                                    current.position += 3;
                                    current.state = ParsingState.NUMERIC;
                                    break latch;
                                }
                                if (bits.get(bitPos)) {
                                    break;
                                }
                                bitPos++;
                            }
                        }
                        if (isValidAt(current.position)) {
                            int latchPos = current.position;
                            int size = bits.getSize();
                            if (latchPos + 5 < size) {
                                latchPos += 5;
                                current.position = latchPos;
                            } else {
                                current.position = size;
                            }
                            current.state = ParsingState.ISO_IEC_646;
                        }
                    }
                    // An unfinished result with no value returns control to the outer loop, which
                    // runs the new mode if the position moved.
                    result = new ParseResult(8, null, false);
                    break;
                }
                finished = result.finished;
            } else if (state == ParsingState.ISO_IEC_646) {
                while (true) {
                    int pos = current.position;
                    notIso:
                    {
                        if (pos + 5 <= bits.getSize()) {
                            int fiveBits = readBits(pos, 5, bits);
                            if (fiveBits < 5 || fiveBits >= 16) {
                                if (pos + 7 > bits.getSize()) {
                                    break notIso;
                                }
                                int sevenBits = readBits(pos, 7, bits);
                                if (sevenBits < 64 || sevenBits >= 116) {
                                    if (pos + 8 > bits.getSize()) {
                                        break notIso;
                                    }
                                    int eightBits = readBits(pos, 8, bits);
                                    if (eightBits < 232 || eightBits >= 253) {
                                        break notIso;
                                    }
                                }
                            }
                            int charPos = current.position;
                            int value = readBits(charPos, 5, bits);
                            DecodedChar decoded;
                            if (value == 15) {
                                charPos += 5;
                                decoded = new DecodedChar('$', charPos);
                            } else if (value >= 5 && value < 15) {
                                charPos += 5;
                                value += 43;
                                decoded = new DecodedChar((char) value, charPos);
                            } else {
                                // 7-bit values 64 to 89 become codes 65 to 90, 'A' to 'Z', by
                                // adding 1. Values 90 to 115 become 97 to 122, 'a' to 'z', by
                                // adding 7.
                                int sevenBitValue = readBits(charPos, 7, bits);
                                if (sevenBitValue >= 64 && sevenBitValue < 90) {
                                    charPos += 7;
                                    sevenBitValue++;
                                    decoded = new DecodedChar((char) sevenBitValue, charPos);
                                } else if (sevenBitValue >= 90 && sevenBitValue < 116) {
                                    charPos += 7;
                                    sevenBitValue += 7;
                                    decoded = new DecodedChar((char) sevenBitValue, charPos);
                                } else {
                                    int code;
                                    // 8-bit values 232 to 252 map one to one onto the punctuation
                                    // and space codes below; any other value throws
                                    // FormatException.
                                    switch (readBits(charPos, 8, bits)) {
                                        case 232:
                                            code = 33;
                                            break;
                                        case 233:
                                            code = 34;
                                            break;
                                        case 234:
                                            code = 37;
                                            break;
                                        case 235:
                                            code = 38;
                                            break;
                                        case 236:
                                            code = 39;
                                            break;
                                        case 237:
                                            code = 40;
                                            break;
                                        case 238:
                                            code = 41;
                                            break;
                                        case 239:
                                            code = 42;
                                            break;
                                        case 240:
                                            code = 43;
                                            break;
                                        case 241:
                                            code = 44;
                                            break;
                                        case 242:
                                            code = 45;
                                            break;
                                        case 243:
                                            code = 46;
                                            break;
                                        case 244:
                                            code = 47;
                                            break;
                                        case 245:
                                            code = 58;
                                            break;
                                        case 246:
                                            code = 59;
                                            break;
                                        case 247:
                                            code = 60;
                                            break;
                                        case 248:
                                            code = 61;
                                            break;
                                        case 249:
                                            code = 62;
                                            break;
                                        case 250:
                                            code = 63;
                                            break;
                                        case 251:
                                            code = 95;
                                            break;
                                        case 252:
                                            code = 32;
                                            break;
                                        default:
                                            throw FormatException.getFormatInstance();
                                    }
                                    charPos += 8;
                                    decoded = new DecodedChar((char) code, charPos);
                                }
                            }
                            int newPosition = current.position = decoded.newPosition;
                            char c = decoded.value;
                            if (c == '$') {
                                DecodedInformation information = new DecodedInformation(newPosition, buffer.toString());
                                result = new ParseResult(8, information, true);
                                break;
                            }
                            buffer.append(c);
                            continue;
                        }
                    }
                    // Same latch rule as in ALPHA mode, except that the 00100 pattern returns to
                    // ALPHA.
                    int bitPos = current.position;
                    int end = bitPos + 3;
                    latch:
                    {
                        if (end <= bits.getSize()) {
                            while (true) {
                                if (bitPos >= end) {
                                    current.position += 3;
                                    current.state = ParsingState.NUMERIC;
                                    break latch;
                                }
                                if (bits.get(bitPos)) {
                                    break;
                                }
                                bitPos++;
                            }
                        }
                        if (isValidAt(current.position)) {
                            int latchPos = current.position;
                            int size = bits.getSize();
                            if (latchPos + 5 < size) {
                                latchPos += 5;
                                current.position = latchPos;
                            } else {
                                current.position = size;
                            }
                            current.state = ParsingState.ALPHA;
                        }
                    }
                    result = new ParseResult(8, null, false);
                    break;
                }
                finished = result.finished;
            } else {
                // NUMERIC mode: with at least 7 bits left, the data counts as numeric unless its
                // first four bits are all zero. With fewer than 7 bits left, it is numeric only
                // while at least 4 bits remain.
                while (true) {
                    int pos = current.position;
                    int size = bits.getSize();
                    boolean stillNumeric;
                    numericCheck:
                    {
                        if (pos + 7 <= size) {
                            int i = pos;
                            while (true) {
                                int last = pos + 3;
                                if (i >= last) {
                                    stillNumeric = bits.get(last);
                                    break numericCheck;
                                }
                                if (bits.get(i)) {
                                    break;
                                }
                                i++;
                            }
                            stillNumeric = true;
                        } else {
                            pos += 4;
                            if (pos > size) {
                                stillNumeric = false;
                            } else {
                                stillNumeric = true;
                            }
                        }
                    }
                    if (stillNumeric) {
                        int numericPos = current.position;
                        int next = numericPos + 7;
                        DecodedNumeric numeric;
                        // Fewer than 7 bits left: a 4-bit value of 0 means two FNC1 markers, and
                        // any other value v gives digit v-1 followed by FNC1. The position then
                        // jumps to the end of the data.
                        if (next > bits.getSize()) {
                            int fourBits = readBits(numericPos, 4, bits);
                            if (fourBits == 0) {
                                int bitCount = bits.getSize();
                                numeric = new DecodedNumeric(bitCount, 10, 10);
                            } else {
                                int bitCount = bits.getSize();
                                fourBits--;
                                numeric = new DecodedNumeric(bitCount, fourBits, 10);
                            }
                        } else {
                            // A full 7-bit group minus 8 packs two base-11 digits, with 10
                            // standing for FNC1. For example, 20 gives 12, which is digits 1 and
                            // 1, while 118 gives 110, which is FNC1 then 0.
                            int digits = readBits(numericPos, 7, bits) - 8;
                            int first = digits / 11;
                            int second = digits % 11;
                            numeric = new DecodedNumeric(next, first, second);
                        }
                        int newPosition = numeric.newPosition;
                        current.position = newPosition;
                        int firstDigit = numeric.firstDigit;
                        boolean firstIsFnc1 = firstDigit == 10;
                        int secondDigit = numeric.secondDigit;
                        // A leading FNC1 finishes the call. A real second digit is returned as the
                        // remaining value, so the next call can start its text with it.
                        if (firstIsFnc1) {
                            DecodedInformation information;
                            if (secondDigit == 10) {
                                information = new DecodedInformation(newPosition, buffer.toString());
                            } else {
                                information = new DecodedInformation(newPosition, secondDigit, buffer.toString());
                            }
                            result = new ParseResult(8, information, true);
                        } else {
                            // StringBuilder.append(int) writes the digit in decimal. Two real
                            // digits keep the loop in NUMERIC; a trailing FNC1 finishes with the
                            // text so far.
                            buffer.append(firstDigit);
                            if (secondDigit != 10) {
                                buffer.append(secondDigit);
                                continue;
                            }
                            int finalPosition = current.position;
                            DecodedInformation information = new DecodedInformation(finalPosition, buffer.toString());
                            result = new ParseResult(8, information, true);
                        }
                    } else {
                        // Not numeric: if up to four bits at the position are zero, with bits past
                        // the end counted as zero, the mode latches to ALPHA and the position
                        // advances 4. That advance can carry the position past the end of the
                        // data. A set bit among those four leaves everything unchanged.
                        int latchPos = current.position;
                        if (latchPos + 1 <= bits.getSize()) {
                            int i = 0;
                            while (true) {
                                if (i < 4) {
                                    int index = i + latchPos;
                                    if (index < bits.getSize()) {
                                        if (bits.get(index)) {
                                            break;
                                        }
                                        i++;
                                        continue;
                                    }
                                }
                                current.state = ParsingState.ALPHA;
                                current.position += 4;
                                break;
                            }
                        }
                        result = new ParseResult(8, null, false);
                    }
                    finished = result.finished;
                    break;
                }
            }
            // The loop continues only while a pass moved the position and nothing finished. A pass
            // that neither decodes nor latches exits with an unfinished result.
            endPosition = current.position;
        } while ((startPosition != endPosition || finished) && !finished);
        // A finished result that carries a leftover digit passes it on with the final position.
        // Otherwise the text is returned without one, including when the loop stopped for lack of
        // progress.
        DecodedInformation information = (DecodedInformation) result.value;
        if (information != null && information.remaining) {
            return new DecodedInformation(endPosition, information.remainingValue, buffer.toString());
        }
        return new DecodedInformation(endPosition, buffer.toString());
    }

    /**
     * Queues one LogEvent onto the LinkedBlockingQueue in tertiary, carrying the given arguments
     * and the Level stored in secondary. Every logging method below ends here, so an event's level
     * comes from secondary and not from which method was called.
     */
    public void enqueue(Object[] argArray) {
        LogEvent event = new LogEvent();
        System.currentTimeMillis();
        event.level = (Level) this.secondary;
        Thread.currentThread().getName();
        // argArray may be null, as the message-only methods pass it; the event then carries null
        // arguments.
        event.arguments = argArray;
        ((LinkedBlockingQueue) this.tertiary).add(event);
    }

    /**
     * Drops a trailing Throwable before queuing, so ["a", exception] queues ["a"] and a lone
     * exception queues an empty array. A null array throws NullPointerException when its length is
     * read.
     */
    public void enqueueWithoutThrowable(Object[] arguments) {
        int length = arguments.length;
        Throwable throwable = null;
        if (length != 0) {
            Object last = arguments[arguments.length - 1];
            if (last instanceof Throwable) {
                throwable = (Throwable) last;
            }
        }
        if (throwable != null) {
            if (arguments.length == 0) {
                throw new IllegalStateException("non-sensical empty or null argument array");
            }
            int trimmedLength = arguments.length - 1;
            Object[] trimmed = new Object[trimmedLength];
            if (trimmedLength > 0) {
                System.arraycopy(arguments, 0, trimmed, 0, trimmedLength);
            }
            enqueue(trimmed);
            return;
        }
        enqueue(arguments);
    }

    /**
     * Converts a drawable resource according to the drawable's concrete class. A BitmapDrawable's
     * bitmap is wrapped as a BitmapResource backed by the pool in primary and handed to the
     * transcoder in secondary. A GifDrawable's original resource goes to the GifTranscoder in
     * tertiary. Any other drawable yields null.
     */
    @Override
    public Resource transcode(Resource resource, Options options) {
        Drawable view = (Drawable) resource.get();
        if (view instanceof BitmapDrawable) {
            BitmapResource bitmapResource = BitmapResource.obtain(((BitmapDrawable) view).getBitmap(), (BitmapPool) this.primary);
            return ((CompositeState) this.secondary).transcode(bitmapResource, options);
        }
        if (view instanceof GifDrawable) {
            return ((GifTranscoder) this.tertiary).transcode(resource, options);
        }
        return null;
    }

    /**
     * Returns the ordinal stored with the cached entry for value, or -1 when the StringMap in
     * secondary has no entry for it.
     */
    public int indexOf(String value) {
        CachedBuffer entry = (CachedBuffer) ((StringMap) this.secondary).get(value);
        if (entry == null) {
            return -1;
        }
        return entry.ordinal;
    }

    /**
     * Dispatches a lifecycle event through the Handler in secondary, posted at the front of its
     * queue. The runnable from the previous call is run synchronously here before the new one is
     * queued. The new runnable is then remembered in tertiary, so the next call runs it in turn.
     */
    public void postRunnable(Lifecycle.Event event) {
        DispatchRunnable previous = (DispatchRunnable) this.tertiary;
        if (previous != null) {
            previous.run();
        }
        DispatchRunnable runnable = new DispatchRunnable((LifecycleRegistry) this.primary, event);
        this.tertiary = runnable;
        ((Handler) this.secondary).postAtFrontOfQueue(runnable);
    }

    /**
     * Maps d to a phase through interpolate and returns its sine, so one unit of accumulated phase
     * is one full cycle. With periods all 1 over positions 0 and 1, d = 0.25 gives phase 0.25 and
     * sin(π/2) = 1.
     */
    public double sineCurve(double d) {
        return Math.sin(interpolate(d) * 6.283185307179586);
    }

    /**
     * Returns null when the string is not registered; findOrDefault builds on this and supplies a
     * placeholder instead.
     */
    public CachedBuffer findEntry(String s) {
        return (CachedBuffer) ((StringMap) this.secondary).get(s);
    }

    /**
     * Inserts a (position, period) point while keeping secondary sorted, which binarySearch
     * requires. A new position uses its insertion point; an existing one uses its index, so the
     * new point goes before the equal one and duplicates are kept. For example, positions [0.0,
     * 1.0] and d = 0.5 give -2 from binarySearch, so nLoc becomes 1 and the positions become [0.0,
     * 0.5, 1.0].
     */
    public void insertPoint(double d, float f) {
        int nPoints = ((float[]) this.primary).length + 1;
        int nLoc = Arrays.binarySearch((double[]) this.secondary, d);
        if (nLoc < 0) {
            nLoc = -nLoc - 1;
        }
        this.secondary = Arrays.copyOf((double[]) this.secondary, nPoints);
        this.primary = Arrays.copyOf((float[]) this.primary, nPoints);
        // interpolate reads tertiary as the accumulated value at each point. Here it is replaced
        // with a zero-filled array of the new length, so every earlier offset is lost.
        this.tertiary = new double[nPoints];
        double[] positions = (double[]) this.secondary;
        // Both arrays already have the new length, so shifting nPoints - nLoc - 1 entries right by
        // one frees slot nLoc without dropping the last value.
        System.arraycopy(positions, nLoc, positions, nLoc + 1, nPoints - nLoc - 1);
        System.arraycopy((float[]) this.primary, nLoc, (float[]) this.primary, nLoc + 1, nPoints - nLoc - 1);
        ((double[]) this.secondary)[nLoc] = d;
        ((float[]) this.primary)[nLoc] = f;
    }

    /**
     * Writes length bytes from the start of data at the current end of the file, so an append
     * always extends the file wherever read() last left the file pointer. Appending to a completed
     * cache file is refused with ProxyCacheException. The nested synchronized calls to isComplete
     * and available reenter this instance's lock.
     */
    public synchronized void append(int length, byte[] data) {
        try {
            try {
                if (isComplete()) {
                    String message = "Error append cache: cache file " + this.secondary + " is completed!";
                    throw new ProxyCacheException(message);
                }
                ((RandomAccessFile) this.tertiary).seek(available());
                ((RandomAccessFile) this.tertiary).write(data, 0, length);
            } catch (IOException e) {
                String message = String.format("Error writing %d bytes to %s from buffer with size %d", Integer.valueOf(length),
                        (RandomAccessFile) this.tertiary, Integer.valueOf(data.length));
                throw new ProxyCacheException(message, e);
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Repeatedly decodes general-purpose blocks from position and appends each block's parsed
     * fields to stringBuilder. Any leftover digit is carried, as a string, into the next decode.
     * The loop stops when a decode leaves the position where it started, and that final call's
     * parse result is appended before the loop ends.
     */
    public String decodeAll(StringBuilder stringBuilder, int position) throws NotFoundException, FormatException {
        String lastCodeword = null;
        DecodedInformation result;
        while (true) {
            result = this.decodeGeneralPurposeField(position, lastCodeword);
            String blockString = FieldParser.parseFields(result.newString);
            if (blockString != null) {
                stringBuilder.append(blockString);
            }
            if (result.remaining) {
                lastCodeword = String.valueOf(result.remainingValue);
            } else {
                lastCodeword = null;
            }
            int previous = position;
            position = result.newPosition;
            if (previous == position) break;
        }
        return stringBuilder.toString();
    }

    /**
     * Writes one section as a single key-frame sample. init must run first to store the
     * TimestampAdjuster in secondary and the TrackOutput in tertiary; without it,
     * checkStateNotNull throws. A section that arrives before both the sample time and the
     * adjuster offset are known is dropped without its bytes being read.
     */
    @Override
    public void consume(ParsableByteArray data) {
        Assertions.checkStateNotNull((TimestampAdjuster) this.secondary);
        TimestampAdjuster adjuster = (TimestampAdjuster) this.secondary;
        long sampleTimeUs;
        // Under the adjuster's own lock, the sample time is the last unadjusted timestamp, read
        // from its private field, plus the offset. When no timestamp is set yet, the first sample
        // timestamp is used instead. For example, 1,000,000 plus an offset of 500 gives 1,000,500
        // microseconds.
        synchronized (adjuster) {
            long lastTimestampUs = (long) PrivateFields.get(adjuster, "lastUnadjustedTimestampUs");
            sampleTimeUs = lastTimestampUs != C.TIME_UNSET
                    ? lastTimestampUs + adjuster.getTimestampOffsetUs()
                    : adjuster.getFirstSampleTimestampUs();
        }
        long offsetUs = ((TimestampAdjuster) this.secondary).getTimestampOffsetUs();
        if (sampleTimeUs != C.TIME_UNSET && offsetUs != C.TIME_UNSET) {
            Format format = (Format) this.primary;
            // When the offset changes, the stored Format is rebuilt with the new subsample offset
            // and re-sent to the track before the sample data, so the track gets the offset that
            // applies to that sample.
            if (offsetUs != format.subsampleOffsetUs) {
                Format.Builder builder = format.buildUpon();
                builder.setSubsampleOffsetUs(offsetUs);
                Format updated = builder.build();
                this.primary = updated;
                ((TrackOutput) this.tertiary).format(updated);
            }
            int size = data.bytesLeft();
            ((TrackOutput) this.tertiary).sampleData(data, size);
            ((TrackOutput) this.tertiary).sampleMetadata(sampleTimeUs, C.BUFFER_FLAG_KEY_FRAME, size, 0, null);
        }
    }

    /**
     * A layout width of -1 defers to the size source. 0 or -2 take the view's current width, and any other
     * value is used as the width.
     */
    @Override
    public int getWidth() {
        int width = ((ExtendedFloatingActionButton) this.tertiary).getLayoutParams().width;
        if (width == -1) {
            return ((SizeSource) this.primary).getWidth();
        }
        if (width != 0 && width != -2) {
            return width;
        }
        return ((ViewSize) this.secondary).getWidth();
    }

    /**
     * When the second argument is a Throwable, only the first is queued; otherwise both are, so a
     * null second argument still queues [first, null].
     */
    public void enqueuePair(Object first, Object second) {
        if (second instanceof Throwable) {
            this.enqueue(new Object[]{first});
            return;
        }
        this.enqueue(new Object[]{first, second});
    }

    /**
     * Returns the line that hasNextLine buffered in tertiary and clears it, so each line is handed
     * out once and the next call reads ahead again. Throws NoSuchElementException when no line
     * remains.
     */
    public String readLine() throws IOException {
        if (!this.hasNextLine()) {
            throw new NoSuchElementException();
        }
        String line = (String) this.tertiary;
        this.tertiary = null;
        return line;
    }

    /**
     * Turns a finished ".download" file into the final cache file. It closes the file, renames it
     * without the suffix, reopens it read-only and schedules another TouchTask. A file that is
     * already complete is left alone. For example, "clip.mp4.download" becomes "clip.mp4" in the
     * same directory.
     */
    public synchronized void complete() {
        try {
            if (isComplete()) {
                return;
            }
            close();
            // 9 is the length of the ".download" suffix.
            String name = ((File) this.secondary).getName().substring(0, ((File) this.secondary).getName().length() - 9);
            File completedFile = new File(((File) this.secondary).getParentFile(), name);
            // If the rename fails, the exception leaves secondary still naming the ".download"
            // file and tertiary holding the handle that close() just closed.
            if (!((File) this.secondary).renameTo(completedFile)) {
                throw new ProxyCacheException("Error renaming file " + this.secondary + " to " + completedFile + " for completion!");
            }
            // From here on isComplete returns true, so append refuses any further writes.
            this.secondary = completedFile;
            try {
                this.tertiary = new RandomAccessFile((File) this.secondary, "r");
                DiskUsage diskUsage = (DiskUsage) this.primary;
                File file = (File) this.secondary;
                TouchTask task = new TouchTask(diskUsage, file, 0);
                ((ExecutorService) diskUsage.executor).submit(task);
            } catch (IOException e) {
                throw new ProxyCacheException("Error opening " + this.secondary + " as disc cache", e);
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Reads up to buffer's length at offset. Returns -1 at end of file.
     */
    public synchronized int read(long offset, byte[] buffer) throws ProxyCacheException {
        try {
            ((RandomAccessFile) this.tertiary).seek(offset);
            return ((RandomAccessFile) this.tertiary).read(buffer, 0, buffer.length);
        } catch (IOException e) {
            // available() runs again while this message is built; if it also fails, its
            // ProxyCacheException escapes instead of this one.
            String message = String.format("Error reading %d bytes with offset %d from file[%d bytes] to buffer[%d bytes]",
                    Integer.valueOf(buffer.length), Long.valueOf(offset), Long.valueOf(available()), Integer.valueOf(buffer.length));
            throw new ProxyCacheException(message, e);
        }
    }

    /**
     * Kind 4 sends the launch command. Every other kind sends the two strings in secondary and
     * tertiary, followed by an int 0, as transaction 14, with the same connection check and
     * pending-result handling.
     */
    @Override
    public void accept(Object client, Object taskSource) throws android.os.RemoteException {
        switch (kind) {
            case 4:
                sendLaunchCommand(client, taskSource);
                return;
            default: {
                com.google.android.gms.common.internal.GmsClient gmsClient = (com.google.android.gms.common.internal.GmsClient) client;
                PendingResult source = (PendingResult) taskSource;
                DeviceConnection connection = (DeviceConnection) this.primary;
                Preconditions.checkState(connection.isConnected(), "Not connected to device");
                BinderProxy service = (CastServiceProxy) gmsClient.getService();
                Parcel data = service.obtainData();
                data.writeString((String) this.secondary);
                data.writeString((String) this.tertiary);
                int flags = ParcelWriter.FLAGS;
                data.writeInt(0);
                service.transact(data, 14);
                synchronized (connection.lock) {
                    if (connection.pendingTask != null) {
                        connection.failPendingTask(2477);
                    }
                    connection.pendingTask = source;
                }
                return;
            }
        }
    }

    /**
     * Every animator registered here shares the StateAnimationListener created by the kind-14
     * constructor. Tuples are kept in registration order in the list in primary.
     */
    public void registerAnimation(int[] states, ValueAnimator valueAnimator) {
        StateTuple tuple = new StateTuple(states, valueAnimator);
        valueAnimator.addListener((StateAnimationListener) this.tertiary);
        ((ArrayList) this.primary).add(tuple);
    }

    @Override
    public void debug(String tag, Object first, Object second) {
        enqueuePair(first, second);
    }

    @Override
    public void error(String tag, Object... arguments) {
        enqueueWithoutThrowable(arguments);
    }

    /**
     * Returns the ordinal for a buffer that is, or resolves to, a cached entry, and -1 otherwise.
     * A buffer that resolveEntry copies on a miss is a plain ByteArrayBuffer, not a CachedBuffer,
     * so it also gives -1.
     */
    public int getEntryIndex(Buffer entry) {
        if (entry instanceof CachedBuffer) {
            return ((CachedBuffer) entry).ordinal;
        }
        Buffer resolved = this.resolveEntry(entry);
        if (resolved != null && resolved instanceof CachedBuffer) {
            return ((CachedBuffer) resolved).ordinal;
        }
        return -1;
    }

    /**
     * Builds a new JobInfoScheduler on every call from the context held by the InstanceFactory in
     * primary, the event store from secondary and the scheduler config from tertiary. The
     * providers are queried each time, and nothing is cached here.
     */
    @Override
    public Object get() {
        Context context = (Context) ((InstanceFactory) this.primary).instance;
        EventStore eventStore = (EventStore) ((StoreProvider) this.secondary).get();
        SchedulerConfig config = (SchedulerConfig) ((ConfigProvider) this.tertiary).get();
        return new JobInfoScheduler(context, eventStore, config);
    }

    /**
     * In the logger role, primary holds the name string; on other kinds this cast can fail.
     */
    @Override
    public String getName() {
        return (String) this.primary;
    }

    @Override
    public int getPaddingEnd() {
        return ((ExtendedFloatingActionButton) this.tertiary).getPaddingEnd();
    }

    @Override
    public int getPaddingStart() {
        return ((ExtendedFloatingActionButton) this.tertiary).getPaddingStart();
    }

    /**
     * Registers an entry under three indexes: the HashMap in primary keyed by the entry itself,
     * the StringMap in secondary keyed by its text, and the list in tertiary at position n. The
     * list is padded with nulls until index n exists, and the entry is then inserted with add(n,
     * ...), which shifts the null at n one place right. For example, an empty list with n = 2 is
     * padded to three nulls and ends as [null, null, entry, null]. If slot n already holds an
     * entry, only the two maps are updated.
     */
    public CachedBuffer addEntry(int n, String string) {
        CachedBuffer entry = new CachedBuffer(string, n);
        ((HashMap) this.primary).put(entry, entry);
        ((StringMap) this.secondary).put(string, entry);
        while (n - ((ArrayList) this.tertiary).size() >= 0) {
            ((ArrayList) this.tertiary).add(null);
        }
        if (((ArrayList) this.tertiary).get(n) == null) {
            ((ArrayList) this.tertiary).add(n, entry);
        }
        return entry;
    }

    /**
     * Keeps a two-way mapping between string and string2, plus an integer for string. Repeated
     * keys overwrite earlier values, so re-adding string with a new partner leaves the old
     * partner's reverse mapping in place.
     */
    public void addMapping(int n, String string, String string2) {
        ((HashMap) this.primary).put(string, string2);
        ((HashMap) this.secondary).put(string2, string);
        ((HashMap) this.tertiary).put(string, n);
    }

    /**
     * Returns the accumulated value at d: the integral of a period curve that is linear between
     * the sorted positions in secondary, starting from the per-point offsets in tertiary. d is
     * first clamped to [0, 1]. An exact hit at index 0 returns 0.0, and an exact hit at any later
     * index returns 1.0. The positions must bracket every d between 0 and 1, because a d below the
     * first position or above the last indexes outside the arrays.
     */
    public double interpolate(double d) {
        if (d < 0.0) {
            d = 0.0;
        } else if (d > 1.0) {
            d = 1.0;
        }
        int n = Arrays.binarySearch((double[]) this.secondary, d);
        if (n > 0) {
            return 1.0;
        }
        if (n != 0) {
            // binarySearch returned -(insertion point) - 1, so upper becomes the insertion point
            // and lower the point just before d.
            int insertion = -n;
            int upper = insertion - 1;
            float[] periods = (float[]) this.primary;
            float upperPeriod = periods[upper];
            int lower = insertion - 2;
            float lowerPeriod = periods[lower];
            double[] positions = (double[]) this.secondary;
            double upperPosition = positions[upper];
            double lowerPosition = positions[lower];
            // Integrates lowerPeriod + slope * (x - lowerPosition) from lowerPosition to d.
            // Example: positions [0, 1], periods [1, 3], offsets [0, 0] and d = 0.5 give slope 2,
            // then (0.25 - 0) * 2 / 2 + 0.5 * (1 - 0) + 0 = 0.75.
            double slope = (upperPeriod - lowerPeriod) / (upperPosition - lowerPosition);
            return (d * d - lowerPosition * lowerPosition) * slope / 2.0
                    + ((d - lowerPosition) * (lowerPeriod - slope * lowerPosition) + ((double[]) this.tertiary)[lower]);
        }
        return 0.0;
    }

    /**
     * A miss returns a new CachedBuffer with ordinal -1 that is not registered anywhere, so
     * repeated misses give distinct objects.
     */
    public CachedBuffer findOrDefault(String j) {
        CachedBuffer entry = findEntry(j);
        return entry == null ? new CachedBuffer(j, -1) : entry;
    }

    /**
     * Switches the framework MediaSession behind the compat session in primary to local playback.
     * The legacy stream type comes from the PlayerConfig in tertiary, and the session is reached
     * through the private fields mImpl and mSessionFwk; afterwards secondary is cleared. With no
     * session, nothing changes, secondary included.
     */
    public void applyLocalPlayback() {
        MediaSessionCompat holder = (MediaSessionCompat) this.primary;
        if (holder != null) {
            int streamType = ((PlayerConfig) this.tertiary).audioAttributes.streamType;
            Object sessionImpl = PrivateFields.get(holder, "mImpl");
            AudioAttributes.Builder builder = new AudioAttributes.Builder();
            builder.setLegacyStreamType(streamType);
            ((MediaSession) PrivateFields.get(sessionImpl, "mSessionFwk")).setPlaybackToLocal(builder.build());
            this.secondary = null;
        }
    }

    /**
     * The loudness controller in tertiary hears only about codecs that were actually in the set,
     * so removing an unknown or already removed codec does nothing. The kind-22 constructor leaves
     * the controller null until it is assigned.
     */
    public void removeMediaCodec(MediaCodec codec) {
        if (((HashSet) this.primary).remove(codec)) {
            LoudnessCodecController controller = (LoudnessCodecController) this.tertiary;
            if (controller != null) {
                controller.removeMediaCodec(codec);
            }
        }
    }

    /**
     * Message-only calls queue an event with null arguments, so the message string itself is not
     * queued.
     */
    @Override
    public void info(String string) {
        this.enqueue(null);
    }

    /**
     * Both level checks return true regardless of the Level held in secondary.
     */
    @Override
    public boolean isDebugEnabled() {
        return true;
    }

    @Override
    public boolean isTraceEnabled() {
        return true;
    }

    /**
     * Builds a message from parallel lists. primary holds literal text pieces, one more than the
     * placeholder types in secondary, and tertiary holds a format pattern for each placeholder.
     * Type 1 inserts string, 2 formats j, 3 formats n and 4 formats j2, each with Locale.US so
     * digits are not localized; any other type inserts nothing. For example, pieces ["id=", " at
     * ", ""], types [1, 2] and patterns [null, "%d"], with string "x" and j 7, give "id=x at 7". A
     * null type throws NullPointerException when unboxed.
     */
    public String formatMessage(String string, long j, int n, long j2) {
        int n3 = 0;
        StringBuilder finalMessage = new StringBuilder();
        while (n3 < ((ArrayList) this.secondary).size()) {
            finalMessage.append((String) ((ArrayList) this.primary).get(n3));
            if ((Integer) ((ArrayList) this.secondary).get(n3) == 1) {
                finalMessage.append(string);
            } else if ((Integer) ((ArrayList) this.secondary).get(n3) == 2) {
                finalMessage.append(String.format(Locale.US, (String) ((ArrayList) this.tertiary).get(n3), Long.valueOf(j)));
            } else if ((Integer) ((ArrayList) this.secondary).get(n3) == 3) {
                finalMessage.append(String.format(Locale.US, (String) ((ArrayList) this.tertiary).get(n3), Integer.valueOf(n)));
            } else if ((Integer) ((ArrayList) this.secondary).get(n3) == 4) {
                finalMessage.append(String.format(Locale.US, (String) ((ArrayList) this.tertiary).get(n3), Long.valueOf(j2)));
            }
            ++n3;
        }
        finalMessage.append((String) ((ArrayList) this.primary).get(((ArrayList) this.secondary).size()));
        return finalMessage.toString();
    }

    /**
     * Tests for the 00100 latch pattern at n: bit n+2 must be set and the other four bits clear.
     * Bits beyond the end are not checked, so a pattern cut off by the end still matches when the
     * bits present agree, but at least one bit must remain.
     */
    public boolean isValidAt(int n) {
        BitArray bitArray = (BitArray) this.primary;
        if (n + 1 > bitArray.getSize()) {
            return false;
        }
        for (int i = 0; i < 5; i++) {
            int index = i + n;
            if (index >= bitArray.getSize()) {
                break;
            }
            if (i == 2) {
                if (!bitArray.get(n + 2)) {
                    return false;
                }
            } else if (bitArray.get(index)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Prepares the reader for consume. It stores the adjuster, generates a new track id, runs the
     * generator's private maybeThrowUninitializedError check and registers a track of type 5 under
     * that id. It then sends the Format built by the kind-11 constructor to the track before any
     * sample is written.
     */
    @Override
    public void init(TimestampAdjuster adjuster, ExtractorOutput output, TrackIdGenerator idGenerator) {
        this.secondary = adjuster;
        idGenerator.generateNewId();
        callPrivate(TrackIdGenerator.class, idGenerator, "maybeThrowUninitializedError");
        TrackOutput track = output.track(idGenerator.getTrackId(), 5);
        this.tertiary = track;
        track.format((Format) this.primary);
    }

    /**
     * Returns the current input's position, or -1 before initExtractor has stored an input.
     */
    public long getPosition() {
        DefaultExtractorInput input = (DefaultExtractorInput) this.tertiary;
        if (input != null) {
            return input.position;
        }
        return -1L;
    }

    /**
     * Measures one widget using the Measure object in secondary, which is reused for every call,
     * so calls must not overlap. The widget's behaviours and current size are copied in, and a
     * MATCH_CONSTRAINT axis with a positive dimension ratio and match default 4 is measured as
     * FIXED. The measured size and baseline are then copied back. Returns whether the measurer
     * asked for another solver pass.
     */
    public boolean measureWidget(Measurer measurer, Widget constraintWidget, boolean z) {
        DimensionBehaviour[] behaviours = constraintWidget.dimensionBehaviours;
        Measure sMeasure = (Measure) this.secondary;
        sMeasure.horizontalBehavior = behaviours[0];
        sMeasure.verticalBehavior = behaviours[1];
        sMeasure.horizontalDimension = constraintWidget.getWidth();
        sMeasure.verticalDimension = constraintWidget.getHeight();
        sMeasure.needsSolverPass = false;
        sMeasure.useCurrentDimensions = z;
        DimensionBehaviour matchConstraint = DimensionBehaviour.MATCH_CONSTRAINT;
        boolean horizontalMatch = sMeasure.horizontalBehavior == matchConstraint;
        boolean verticalMatch = sMeasure.verticalBehavior == matchConstraint;
        boolean z2 = horizontalMatch && constraintWidget.dimensionRatio > 0.0f;
        boolean z3 = verticalMatch && constraintWidget.dimensionRatio > 0.0f;
        int[] matchDefaults = constraintWidget.matchConstraintDefaults;
        if (z2 && matchDefaults[0] == 4) {
            sMeasure.horizontalBehavior = DimensionBehaviour.FIXED;
        }
        if (z3 && matchDefaults[1] == 4) {
            sMeasure.verticalBehavior = DimensionBehaviour.FIXED;
        }
        measurer.measure(constraintWidget, sMeasure);
        constraintWidget.setWidth(sMeasure.measuredWidth);
        constraintWidget.setHeight(sMeasure.measuredHeight);
        constraintWidget.hasBaseline = sMeasure.measuredHasBaseline;
        // baselineDistance takes the measured baseline, and hasBaseline ends up true only when
        // that distance is positive.
        constraintWidget.hasBaseline = (constraintWidget.baselineDistance = sMeasure.measuredBaseline) > 0;
        sMeasure.useCurrentDimensions = false;
        return sMeasure.needsSolverPass;
    }

    /**
     * Fills tertiary with the next line when it is empty. Lines queued in the deque in secondary
     * come first and are used as they are; after that, lines from the reader in primary are
     * trimmed and blank ones skipped. Returns false at end of input with tertiary null. A buffered
     * line is kept until readLine takes it, so repeated calls do not skip lines.
     */
    public boolean hasNextLine() throws IOException {
        if (this.tertiary == null) {
            ArrayDeque pending = (ArrayDeque) this.secondary;
            if (!pending.isEmpty()) {
                String line = (String) pending.poll();
                Objects.requireNonNull(line);
                this.tertiary = line;
                return true;
            }
            String line;
            do {
                String raw = ((BufferedReader) this.primary).readLine();
                this.tertiary = raw;
                if (raw == null) {
                    return false;
                }
                line = raw.trim();
                this.tertiary = line;
            } while (line.isEmpty());
        }
        return true;
    }

    /**
     * The layout height follows the same rules as the width in getWidth, using the view's measured height.
     */
    @Override
    public int getHeight() {
        int n = ((ExtendedFloatingActionButton) this.tertiary).getLayoutParams().height;
        return n == -1 ? ((SizeSource) this.primary).getHeight()
                : (n == 0 || n == -2 ? ((ExtendedFloatingActionButton) ((ViewSize) this.secondary).view).getMeasuredHeight() : n);
    }

    /**
     * Returns new layout params in which a width or height of 0 becomes -2, WRAP_CONTENT, and any
     * other value is kept; for example, 0 by 48 becomes -2 by 48.
     */
    @Override
    public ViewGroup.LayoutParams getLayoutParams() {
        ExtendedFloatingActionButton extendedFloatingActionButton = (ExtendedFloatingActionButton) this.tertiary;
        int width = extendedFloatingActionButton.getLayoutParams().width;
        int height = extendedFloatingActionButton.getLayoutParams().height;
        return new ViewGroup.LayoutParams(width == 0 ? -2 : width, height != 0 ? height : -2);
    }

    /**
     * Turns an image request into decode options for the given bounds. The requested bitmap config
     * is kept unless one of three conditions holds, in which case ARGB_8888 is used. The
     * conditions are: a transformation is present and the config is outside
     * BitmapConfigs.VALID_CONFIGS; hardware bitmaps cannot be drawn for this request; or the
     * HardwareBitmapService in tertiary refuses these bounds.
     */
    public RequestOptions buildRequest(ImageRequest request, ViewBounds viewBounds) {
        Bitmap.Config config = !request.transformations.isEmpty()
                && !ArraysKt.contains(BitmapConfigs.VALID_CONFIGS, request.bitmapConfig)
                || !canUseHardwareBitmap(request, request.bitmapConfig)
                || !((HardwareBitmapService) this.tertiary).allowHardware(viewBounds)
                ? Bitmap.Config.ARGB_8888 : request.bitmapConfig;
        // Network caching is disabled while the SystemCallbacks in secondary report being offline.
        CachePolicy networkCachePolicy = ((SystemCallbacks) this.secondary).isOnline
                ? request.networkCachePolicy : CachePolicy.DISABLED;
        // RGB_565 is allowed only when there are no transformations and the config is not ALPHA_8.
        boolean allowRgb565 = request.allowRgb565 && request.transformations.isEmpty() && config != Bitmap.Config.ALPHA_8;
        Dimension width = viewBounds.width;
        UnspecifiedSize unspecified = UnspecifiedSize.INSTANCE;
        // If either dimension is unspecified the scale falls back to FIT; otherwise the request's
        // own scale is used.
        Scale fit = !width.equals(unspecified) && !viewBounds.height.equals(unspecified)
                ? request.scale : Scale.FIT;
        return new RequestOptions(request.context,
                config,
                viewBounds,
                fit,
                RequestUtils.allowInexactSize(request),
                allowRgb565,
                request.premultipliedAlpha,
                request.diskCacheKey,
                request.headers,
                request.tags,
                request.parameters,
                request.memoryCachePolicy,
                request.diskCachePolicy,
                networkCachePolicy);
    }

    @Override
    public String toString() {
        // Only kinds 17 and 25 describe their slots; kind 25 prints the positions and periods that
        // interpolate works from.
        switch (kind) {
            case 17:
                return "CACHE[bufferMap=" + this.primary + ",stringMap=" + this.secondary + ",index="
                        + this.tertiary + "]";
            case 25:
                return "pos =" + Arrays.toString((double[]) this.secondary) + " period=" + Arrays.toString((float[]) this.primary);
            default:
                return super.toString();
        }
    }

    /**
     * Sets the camera's preview size from the Point in tertiary, picks the fps range closest to 60
     * fps, and sets a display orientation matching the current screen rotation. The parameters are
     * applied last, after the display orientation.
     */
    public void configureCamera(Camera camera) {
        Camera.Parameters parameters = camera.getParameters();
        Point previewSize = (Point) this.tertiary;
        parameters.setPreviewSize(previewSize.x, previewSize.y);
        // Preview fps ranges are reported in frames per second times 1000, so 60000 means 60 fps.
        int targetFps = (int) 60000.0F;
        Iterator iterator = camera.getParameters().getSupportedPreviewFpsRange().iterator();
        int[] bestRange = null;
        int bestDistance = Integer.MAX_VALUE;
        int degrees = 0;
        // Picks the supported preview fps range closest to the target.
        while (iterator.hasNext()) {
            int[] range = (int[]) iterator.next();
            // The distance sums the gaps of both ends from the target: [15000, 30000] scores 75000
            // and [30000, 60000] scores 30000, so the latter wins. Ties keep the earlier range,
            // and an empty list leaves the fps range unchanged.
            int distance = Math.abs(targetFps - range[1]) + Math.abs(targetFps - range[0]);
            if (distance < bestDistance) {
                bestRange = range;
                bestDistance = distance;
            }
        }
        if (bestRange != null) {
            parameters.setPreviewFpsRange(bestRange[0], bestRange[1]);
        }
        Camera.CameraInfo info = new Camera.CameraInfo();
        // Orientation data always comes from camera id 0, whichever camera was passed in.
        Camera.getCameraInfo(0, info);
        WindowManager windowManager = (WindowManager) ((Context) this.primary).getSystemService("window");
        if (windowManager != null) {
            // Rotation values 1, 2 and 3 are the 90, 180 and 270 degree display rotations. With no
            // window manager, degrees stays 0.
            int rotation = windowManager.getDefaultDisplay().getRotation();
            if (rotation == 1) {
                degrees = 90;
            } else if (rotation == 2) {
                degrees = 180;
            } else if (rotation == 3) {
                degrees = 270;
            }
            // Facing 1 is the front camera, whose preview is mirrored, so its sum is negated:
            // orientation 270 at rotation 90 gives 0. A back camera subtracts instead: orientation
            // 90 at rotation 0 gives 90.
            if (info.facing == 1) {
                degrees = (360 - (info.orientation + degrees) % 360) % 360;
            } else {
                degrees = (info.orientation - degrees + 360) % 360;
            }
        }
        camera.setDisplayOrientation(degrees);
        camera.setParameters(parameters);
    }

    @Override
    public void trace(String tag, Object first, Object second) {
        enqueuePair(first, second);
    }

    @Override
    public void warn(String tag, Object vararg1, Object vararg2) {
        enqueuePair(vararg1, vararg2);
    }

    /**
     * Sets kind and primary only; secondary and tertiary stay null.
     */
    public MultiTypeHolder(Object primary, int kind) {
        this.kind = kind;
        this.primary = primary;
    }

    @Override
    public void debug(String tag, Object... arguments) {
        enqueueWithoutThrowable(arguments);
    }

    @Override
    public void error(String tag, Throwable throwable) {
        this.enqueue(null);
    }

    @Override
    public void info(String tag, Object argument) {
        this.enqueue(new Object[]{argument});
    }

    @Override
    public void trace(String tag, Object... arguments) {
        enqueueWithoutThrowable(arguments);
    }

    @Override
    public void warn(String tag, Object... arguments) {
        enqueueWithoutThrowable(arguments);
    }

    /**
     * Fills all three slots with no checks, so the caller must pass the types that the chosen
     * kind's methods cast to.
     */
    public MultiTypeHolder(Object primary, int kind, Object secondary, Object tertiary) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
    }

    @Override
    public void debug(String tag) {
        this.enqueue(null);
    }

    @Override
    public void error(String tag, Object argument) {
        this.enqueue(new Object[]{argument});
    }

    @Override
    public void trace(String tag) {
        this.enqueue(null);
    }

    @Override
    public void warn(String tag) {
        this.enqueue(null);
    }

    /**
     * Builds the roles that start from empty containers. Kind 14 gets an animation list and a
     * listener tied to this instance. Kind 17 gets the cache maps and index list, and kind 19
     * three AtomicLong counters. Kind 22 gets a codec set and the default ParameterUpdater, with
     * no controller yet. Every other kind gets three HashMaps for addMapping.
     */
    public MultiTypeHolder(int kind) {
        this.kind = kind;
        switch (kind) {
            case 14:
                this.primary = new ArrayList<>();
                this.secondary = null;
                this.tertiary = new StateAnimationListener(this, 10);
                return;
            case 17:
                this.primary = new HashMap<>();
                this.secondary = new StringMap(true);
                this.tertiary = new ArrayList<>();
                return;
            case 19:
                this.primary = new AtomicLong();
                this.secondary = new AtomicLong();
                this.tertiary = new AtomicLong();
                return;
            case 22: {
                ParameterUpdater updater = ParameterUpdater.DEFAULT;
                this.primary = new HashSet<>();
                this.secondary = updater;
                return;
            }
            default:
                this.primary = new HashMap<>();
                this.secondary = new HashMap<>();
                this.tertiary = new HashMap<>();
                return;
        }
    }

    @Override
    public void debug(String tag, Throwable throwable) {
        this.enqueue(null);
    }

    @Override
    public void trace(String tag, Object argument) {
        this.enqueue(new Object[]{argument});
    }

    @Override
    public void warn(String tag, Throwable throwable) {
        this.enqueue(null);
    }

    @Override
    public void debug(String tag, Object argument) {
        this.enqueue(new Object[]{argument});
    }

    @Override
    public void warn(String tag, Object argument) {
        this.enqueue(new Object[]{argument});
    }

    /**
     * Kind 15 chooses the hardware bitmap policy once. On API 26 or later, on a device not in
     * DeviceBlocklist, API 26 and 27 get LimitedHardwareBitmapService and later versions
     * FixedHardwareBitmapService(true). Below API 26, or on a blocked device,
     * FixedHardwareBitmapService(false) is used.
     */
    public MultiTypeHolder(ImageLoader imageLoader, SystemCallbacks systemCallbacks) {
        this.kind = 15;
        this.primary = imageLoader;
        this.secondary = systemCallbacks;
        int sdkInt = Build.VERSION.SDK_INT;
        HardwareBitmapService service;
        if (sdkInt >= 26) {
            if (!DeviceBlocklist.BLOCKED) {
                service = sdkInt != 26 && sdkInt != 27 ? new FixedHardwareBitmapService(true) : new LimitedHardwareBitmapService();
                this.tertiary = service;
                return;
            }
        } else {
            boolean blocked = DeviceBlocklist.BLOCKED;
        }
        service = new FixedHardwareBitmapService(false);
        this.tertiary = service;
    }

    /**
     * The Handler is bound to the constructing thread's Looper, so this must run on a thread that
     * has one, and posted lifecycle events run on that thread.
     */
    public MultiTypeHolder(LifecycleService service) {
        this.kind = 8;
        this.primary = new LifecycleRegistry(service);
        this.secondary = new Handler();
    }

    /**
     * Opens the cache file for kind 27, creating the parent directory first. An existing file is
     * treated as complete and opened read-only. Otherwise a sibling with ".download" appended is
     * opened read-write, which creates it if absent and keeps any bytes already in it, so append
     * continues at its end. For example, a missing "a.mp4" uses "a.mp4.download".
     */
    public MultiTypeHolder(File file, DiskUsage diskUsage) throws ProxyCacheException {
        this.kind = 27;
        try {
            this.primary = diskUsage;
            FileUtils.makeDir(file.getParentFile());
            boolean exists = file.exists();
            this.secondary = exists ? file : new File(file.getParentFile(), file.getName() + ".download");
            this.tertiary = new RandomAccessFile((File) this.secondary, exists ? "r" : "rw");
        } catch (IOException e) {
            throw new ProxyCacheException("Error using file " + file + " as disc cache", e);
        }
    }

    /**
     * Decoding starts in NUMERIC mode at bit 0 with an empty text buffer;
     * decodeGeneralPurposeField later moves both the position and the mode.
     */
    public MultiTypeHolder(BitArray bits) {
        this.kind = 20;
        CompositeState current = new CompositeState('\0', 10);
        current.position = 0;
        current.state = ParsingState.NUMERIC;
        this.secondary = current;
        this.tertiary = new StringBuilder();
        this.primary = bits;
    }

    /**
     * Builds the Format that init sends to the track: an MPEG-TS container with the given sample
     * MIME type, both normalized.
     */
    public MultiTypeHolder(String sampleMimeType) {
        this.kind = 11;
        Format.Builder builder = new Format.Builder();
        builder.setContainerMimeType(MimeTypes.normalizeMimeType("video/mp2t"));
        builder.setSampleMimeType(MimeTypes.normalizeMimeType(sampleMimeType));
        this.primary = builder.build();
    }

    /**
     * Kind 0 keeps the view in secondary, a RectF in tertiary, and in primary a GestureDetector
     * whose listener holds a reference back to this instance.
     */
    public MultiTypeHolder(GestureView context) {
        this.kind = 0;
        GestureListener listener = new GestureListener(this, 0);
        this.secondary = (View) context;
        this.tertiary = new RectF();
        this.primary = new GestureDetector(((View) context).getContext(), listener);
    }

    /**
     * Kind 24 pairs the context and LocationManager with a new LocationCache.
     */
    public MultiTypeHolder(Context context, LocationManager manager) {
        this.kind = 24;
        this.tertiary = new LocationCache();
        this.primary = context;
        this.secondary = manager;
    }

    /**
     * Copies a compat NotificationBuilder into a platform Notification.Builder kept in primary,
     * and gathers extra values in the Bundle in tertiary. From API 26 the platform builder is
     * created with the channel id. Plain fields are copied first, then actions, extras, people and
     * invisible actions, with version-gated settings last, so the later calls override earlier
     * ones.
     */
    public MultiTypeHolder(NotificationBuilder builder) {
        this.kind = 9;
        new ArrayList<>();
        this.tertiary = new Bundle();
        this.secondary = builder;
        Context context = builder.context;
        if (Build.VERSION.SDK_INT >= 26) {
            this.primary = Api26Impl.createBuilder(context, builder.channelId);
        } else {
            Context builderContext = builder.context;
            this.primary = new Notification.Builder(builderContext);
        }
        // Bits 2, 8 and 0x10 of the source notification's flags become ongoing, only-alert-once
        // and auto-cancel. Bit 0x80 becomes the second argument of setFullScreenIntent.
        Notification notification = builder.notification;
        ((Notification.Builder) this.primary).setWhen(notification.when)
                .setSmallIcon(notification.icon, notification.iconLevel).setContent(notification.contentView)
                .setTicker(notification.tickerText, null).setVibrate(notification.vibrate)
                .setLights(notification.ledARGB, notification.ledOnMS, notification.ledOffMS)
                .setOngoing((notification.flags & 2) != 0).setOnlyAlertOnce((notification.flags & 8) != 0)
                .setAutoCancel((notification.flags & 0x10) != 0).setDefaults(notification.defaults)
                .setContentTitle(builder.contentTitle).setContentText(builder.contentText).setContentInfo(null)
                .setContentIntent(builder.contentIntent)
                .setDeleteIntent(notification.deleteIntent).setFullScreenIntent(null, (notification.flags & 0x80) != 0)
                .setNumber(0).setProgress(builder.progressMax, builder.progress, builder.progressIndeterminate);
        Notification.Builder platformBuilder = (Notification.Builder) this.primary;
        IconCompat largeIcon = builder.largeIcon;
        platformBuilder.setLargeIcon(largeIcon == null ? null : largeIcon.toIcon(context));
        ((Notification.Builder) this.primary).setSubText(null).setUsesChronometer(false).setPriority(builder.priority);
        // An action without an icon gets one from its resource id when that id is nonzero. The
        // icon is stored on the action object itself, so the invisible-action pass below sees it
        // too.
        for (NotificationAction action : (ArrayList<NotificationAction>) builder.actions) {
            if (action.icon == null) {
                int iconResId = action.iconResId;
                if (iconResId != 0) {
                    action.icon = IconCompat.createWithResource(null, "", iconResId);
                }
            }
            IconCompat actionIcon = action.icon;
            Icon icon = actionIcon != null ? actionIcon.toIcon(null) : null;
            CharSequence title = action.title;
            PendingIntent intent = action.actionIntent;
            Notification.Action.Builder actionBuilder = new Notification.Action.Builder(icon, title, intent);
            RemoteInputCompat[] remoteInputs = action.remoteInputs;
            if (remoteInputs != null) {
                int length = remoteInputs.length;
                RemoteInput[] inputs = new RemoteInput[length];
                if (remoteInputs.length > 0) {
                    RemoteInputCompat firstInput = remoteInputs[0];
                    throw null;
                }
                for (int i = 0; i < length; i++) {
                    actionBuilder.addRemoteInput(inputs[i]);
                }
            }
            // Extras are copied into a new Bundle, so the keys added below leave the action's own
            // extras unchanged.
            Bundle actionExtras = action.extras;
            Bundle bundle;
            if (actionExtras != null) {
                bundle = new Bundle(actionExtras);
            } else {
                bundle = new Bundle();
            }
            boolean allowGeneratedReplies = action.allowGeneratedReplies;
            bundle.putBoolean("android.support.allowGeneratedReplies", allowGeneratedReplies);
            int sdkInt = Build.VERSION.SDK_INT;
            if (sdkInt >= 24) {
                Api24Impl.setAllowGeneratedReplies(actionBuilder, allowGeneratedReplies);
            }
            bundle.putInt("android.support.action.semanticAction", 0);
            if (sdkInt >= 28) {
                Api28Impl.setSemanticAction(actionBuilder);
            }
            if (sdkInt >= 29) {
                Api29Impl.setContextual(actionBuilder);
            }
            if (sdkInt >= 31) {
                Api31Impl.setAuthenticationRequired(actionBuilder);
            }
            bundle.putBoolean("android.support.action.showsUserInterface", action.showsUserInterface);
            actionBuilder.addExtras(bundle);
            Notification.Action platformAction = actionBuilder.build();
            ((Notification.Builder) this.primary).addAction(platformAction);
        }
        // The builder's extras are merged into the tertiary Bundle, which is kept apart from the
        // platform builder.
        Bundle extras = builder.extras;
        if (extras != null) {
            ((Bundle) this.tertiary).putAll(extras);
        }
        int sdkInt = Build.VERSION.SDK_INT;
        ((Notification.Builder) this.primary).setShowWhen(builder.showWhen);
        ((Notification.Builder) this.primary).setLocalOnly(builder.localOnly);
        ((Notification.Builder) this.primary).setGroup(null);
        ((Notification.Builder) this.primary).setSortKey(null);
        ((Notification.Builder) this.primary).setGroupSummary(false);
        ((Notification.Builder) this.primary).setCategory(null);
        ((Notification.Builder) this.primary).setColor(0);
        ((Notification.Builder) this.primary).setVisibility(builder.visibility);
        ((Notification.Builder) this.primary).setPublicVersion(null);
        ((Notification.Builder) this.primary).setSound(notification.sound, notification.audioAttributes);
        ArrayList people = builder.people;
        ArrayList persons = builder.persons;
        if (sdkInt < 28) {
            ArrayList personNames;
            if (persons == null) {
                personNames = null;
            } else {
                int size = persons.size();
                personNames = new ArrayList<>(size);
                Iterator iterator = persons.iterator();
                if (iterator.hasNext()) {
                    throw Unreachable.fromIterator(iterator);
                }
            }
            if (personNames != null) {
                if (people == null) {
                    people = personNames;
                } else {
                    int size = personNames.size();
                    int total = people.size() + size;
                    ArraySet merged = new ArraySet(total);
                    merged.addAll(personNames);
                    merged.addAll(people);
                    people = new ArrayList<>(merged);
                }
            }
        }
        // Each remaining name is added to the platform builder in list order.
        if (people != null && !people.isEmpty()) {
            for (String person : (ArrayList<String>) people) {
                ((Notification.Builder) this.primary).addPerson(person);
            }
        }
        // invisibleActions must be non-null. A non-empty list is stored as car extension bundles
        // keyed "0", "1" and so on, written both into builder.extras and into the tertiary Bundle.
        // The two car extension bundles are separate copies but share the same action bundle.
        ArrayList invisibleActions = builder.invisibleActions;
        if (invisibleActions.size() > 0) {
            if (builder.extras == null) {
                builder.extras = new Bundle();
            }
            Bundle carExtensions = builder.extras.getBundle("android.car.EXTENSIONS");
            if (carExtensions == null) {
                carExtensions = new Bundle();
            }
            Bundle carExtensionsCopy = new Bundle(carExtensions);
            Bundle actionBundles = new Bundle();
            for (int i = 0; i < invisibleActions.size(); i++) {
                String key = Integer.toString(i);
                NotificationAction action = (NotificationAction) invisibleActions.get(i);
                Bundle actionBundle = new Bundle();
                if (action.icon == null) {
                    int iconResId = action.iconResId;
                    if (iconResId != 0) {
                        action.icon = IconCompat.createWithResource(null, "", iconResId);
                    }
                }
                IconCompat actionIcon = action.icon;
                actionBundle.putInt("icon", actionIcon != null ? actionIcon.getResId() : 0);
                actionBundle.putCharSequence("title", action.title);
                actionBundle.putParcelable("actionIntent", action.actionIntent);
                Bundle actionExtras = action.extras;
                Bundle extrasCopy;
                if (actionExtras != null) {
                    extrasCopy = new Bundle(actionExtras);
                } else {
                    extrasCopy = new Bundle();
                }
                extrasCopy.putBoolean("android.support.allowGeneratedReplies", action.allowGeneratedReplies);
                actionBundle.putBundle("extras", extrasCopy);
                RemoteInputCompat[] remoteInputs = action.remoteInputs;
                Bundle[] remoteInputBundles;
                if (remoteInputs == null) {
                    remoteInputBundles = null;
                } else {
                    remoteInputBundles = new Bundle[remoteInputs.length];
                    if (remoteInputs.length > 0) {
                        RemoteInputCompat firstInput = remoteInputs[0];
                        new Bundle();
                        throw null;
                    }
                }
                actionBundle.putParcelableArray("remoteInputs", remoteInputBundles);
                actionBundle.putBoolean("showsUserInterface", action.showsUserInterface);
                actionBundle.putInt("semanticAction", 0);
                actionBundles.putBundle(key, actionBundle);
            }
            carExtensions.putBundle("invisible_actions", actionBundles);
            carExtensionsCopy.putBundle("invisible_actions", actionBundles);
            if (builder.extras == null) {
                builder.extras = new Bundle();
            }
            // Writing into builder.extras here, before setExtras below, is what puts the invisible
            // actions on the platform builder from API 24.
            builder.extras.putBundle("android.car.EXTENSIONS", carExtensions);
            ((Bundle) this.tertiary).putBundle("android.car.EXTENSIONS", carExtensionsCopy);
        }
        int currentSdk = Build.VERSION.SDK_INT;
        if (currentSdk >= 24) {
            ((Notification.Builder) this.primary).setExtras(builder.extras);
            Api24Impl.setRemoteInputHistory((Notification.Builder) this.primary);
        }
        if (currentSdk >= 26) {
            Api26Impl.setBadgeIconType((Notification.Builder) this.primary);
            Api26Impl.setSettingsText((Notification.Builder) this.primary);
            Api26Impl.setShortcutId((Notification.Builder) this.primary);
            Api26Impl.setTimeoutAfter((Notification.Builder) this.primary);
            Api26Impl.setGroupAlertBehavior((Notification.Builder) this.primary);
            // With a channel id set, sound, defaults, lights and vibration are cleared on the
            // builder, since from API 26 the channel supplies them.
            if (!TextUtils.isEmpty(builder.channelId)) {
                ((Notification.Builder) this.primary).setSound(null).setDefaults(0).setLights(0, 0, 0).setVibrate(null);
            }
        }
        if (currentSdk >= 28) {
            Iterator iterator = persons.iterator();
            if (iterator.hasNext()) {
                throw Unreachable.fromIterator(iterator);
            }
        }
        if (currentSdk >= 29) {
            Api29Impl.setAllowSystemGeneratedContextualActions((Notification.Builder) this.primary,
                    builder.allowSystemGeneratedContextualActions);
            Api29Impl.setBubbleMetadata((Notification.Builder) this.primary);
        }
        // A foreground service behaviour of 0 is left unset on the builder.
        if (currentSdk >= 31) {
            int foregroundServiceBehavior = builder.foregroundServiceBehavior;
            if (foregroundServiceBehavior != 0) {
                Api31Impl.setForegroundServiceBehavior((Notification.Builder) this.primary, foregroundServiceBehavior);
            }
        }
    }

    /**
     * Kind 23 keeps a new list, one reusable Measure for measureWidget, and the container that
     * solveLinearSystem lays out.
     */
    public MultiTypeHolder(WidgetContainer container) {
        this.kind = 23;
        this.primary = new ArrayList<>();
        this.secondary = new Measure();
        this.tertiary = container;
    }

    /**
     * Kind 1 reads layout params and padding from the button in tertiary. Sizes of -1 fall back to
     * the size source, and sizes of 0 or -2 fall back to the view size.
     */
    public MultiTypeHolder(ExtendedFloatingActionButton button, SizeSource sizeSource, ViewSize viewSize) {
        this.kind = 1;
        this.tertiary = button;
        this.primary = sizeSource;
        this.secondary = viewSize;
    }

    /**
     * Kind 7 hands out lines queued in the deque before reading any from the reader.
     */
    public MultiTypeHolder(ArrayDeque pendingLines, BufferedReader reader) {
        this.kind = 7;
        this.secondary = pendingLines;
        this.primary = reader;
    }

    /**
     * The routing listener is registered with a Handler on the calling thread's Looper, so routing
     * callbacks arrive on that thread.
     */
    public MultiTypeHolder(AudioTrack audioTrack, RoutingCallback callback) {
        this.kind = 18;
        this.primary = audioTrack;
        this.secondary = callback;
        this.tertiary = new RoutingListener(this);
        Handler handler = new Handler(Looper.myLooper());
        audioTrack.addOnRoutingChangedListener((RoutingListener) this.tertiary, handler);
    }

    public MultiTypeHolder(PlayerConfig playerConfig, MediaSessionCompat sessionHolder) {
        this.kind = 26;
        this.tertiary = playerConfig;
        this.primary = sessionHolder;
    }

    /**
     * Generic erasure makes the cast to T unchecked, so any Throwable, checked ones included, is
     * rethrown without a throws clause at the call site. It never returns; callers write throw
     * sneakyThrow(...) so that their statement still ends in a throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
