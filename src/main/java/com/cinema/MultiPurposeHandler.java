/*
 * Bundles several unrelated roles into one object. The roles are download preparation, ad-load
 * display, a fragment store, binary-annotation visitors, a subtitle frame decoder and a factory
 * for work starters. Each constructor picks a kind and fills the four untyped fields with the
 * objects that role casts them back to. A method is only meaningful for the role whose constructor
 * set matching field types; called on another role, its casts fail with ClassCastException. The
 * annotation roles chain together: an array-argument handler forks child handlers. Each child adds
 * its finished annotation to the parent's list, and the parent writes the list into the collector
 * on flush.
 */
package com.cinema;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import com.fragments.Fragment;
import com.fragments.FragmentManager;
import com.fragments.FragmentStateManager;
import com.google.android.exoplayer2.offline.DownloadRequest;
import androidx.media3.exoplayer.offline.DownloadService;

import com.ads.AdError;
import com.ads.AdLoadCallback;
import com.ads.AdRequest;
import com.ads.AdResult;
import com.annotation.AnnotationModel;
import com.arrays.ArrayUtil;
import com.binary.AnnotationLoader;
import com.binary.ArgumentVisitor;
import com.binary.ArrayArgumentVisitor;
import com.binary.BinaryAnnotationLoader;
import com.binary.MemberSignature;
import com.c.data.VodDownloadItem;
import com.c.marketing.base.ItemInfo;
import com.dalrolor.AdClickListener;
import com.google.common.collect.ImmutableList;
import kotlin.collections.CollectionsKt;
import com.constants.AnnotationConstant;
import com.constants.ClassConstant;
import com.constants.ClassLiteral;
import com.constants.EnumConstant;
import com.constants.NormalClassValue;
import com.constants.TypedArrayConstant;
import com.google.android.exoplayer2.offline.DownloadHelper;
import com.fragments.RetainedFragments;
import com.inject.ObjectFactory;
import com.google.android.exoplayer2.MediaItem;
import com.item.MimeTypeUtil;
import com.c.download.ExDownloadService;
import com.json.JsonAdapters;
import com.legacy.LegacySubtitles;
import com.app.callbacks.ResourceUtils;
import com.members.MemberAnnotations;
import com.model.ClassModel;
import com.model.Origin;
import com.model.Origins;
import com.model.ValueParameter;
import com.names.ClassRef;
import com.names.Identifier;
import com.store.EventStore;
import com.extract.ExtractorSet;
import com.providers.InstanceSource;
import com.app.media.MediaHelper;
import com.solrenix.film.sb.data.ItemUnit;
import com.solrenix.film.sb.widget.ext.SbMarketingView;
import com.solrenix.film.video.ui.live.LiveCinemaAdView;
import com.solrenix.film.video.ui.rank.VodNetflixNewTgView;
import com.solrenix.film.video.ui.rank.VodReleaseTgView;
import com.solrenix.film.video.ui.rank.VodTopicTgView;
import com.scheduling.JobScheduler;
import com.scheduling.WorkStarter;
import com.segments.Segment;
import com.sources.SourceRef;
import com.store.DownloadStore;
import com.text.OutputOptions;
import com.subtitle.DecodedSubtitle;
import com.subtitle.SubtitleDecoder;
import com.text.TimedCues;
import com.sync.LockGuard;
import com.text.SubtitleCue;
import com.obvara.DownloadPrepareAction;
import com.types.ValueType;
import com.util.BitReader;
import com.util.ByteReader;
import com.util.PlatformUtil;
import com.app.task.Preconditions;
import com.util.ObjectConsumer;
import com.values.TypedValue;
import com.visitor.AnnotationCollector;
import com.vobsub.VobsubCueState;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.zip.Inflater;

import kotlin.jvm.internal.Intrinsics;

// Several handler roles share these fields; kind selects the role.
public final class MultiPurposeHandler implements DownloadHelper.Callback, AdLoadCallback, ObjectFactory, ArgumentVisitor, ArrayArgumentVisitor, SubtitleDecoder {

    /**
     * Values seen here: 0, 4, 9 and 10 pick an ad view type (any other ad kind is treated as a
     * topic view). 2 is download, 5 is factory, 6, 7 and 8 are annotation visitors, 12 holds
     * segments, 13 is the subtitle decoder, and 3 leaves all fields null.
     */
    public int kind;
    /**
     * Per role: ad view, MediaItem, fragment list, MemberSignature key, collector, ByteReader,
     * result list or provider.
     */
    public Object target;
    /**
     * Per role: mk key, DownloadPrepareAction, active-fragment map keyed by who, collected list,
     * loader or second ByteReader.
     */
    public Object store;
    /**
     * Per role: jump url, Context, saved-state map, anchor identifier, parent handler or cue
     * state.
     */
    public Object extra;
    /**
     * Per role: ad item, DownloadStore, result list, collector, or the lazily created Inflater
     * used by the subtitle decoder.
     */
    public Object owner;

    /**
     * For the ad roles, target is the view, owner the item, store the mk key and extra the jump
     * url.
     */
    public MultiPurposeHandler(int kind,
                               FrameLayout self,
                               Object source,
                               String mkKey,
                               String jumpUrl) {
        // The switches in hideAd and bindClickListener read kind to decide which view class target
        // is cast to, so kind must match the view passed here.
        this.kind = kind;
        this.target = self;
        this.store = mkKey;
        this.owner = source;
        this.extra = jumpUrl;
    }


    @Override
    public void onPrepared(DownloadHelper helper) {
        // Preparation succeeded; all request building happens in prepareDownload, which also
        // releases the helper.
        prepareDownload(helper);
    }

    /**
     * String.valueOf turns a null exception message into the text "null" before it reaches the
     * failure callback; the helper is released afterwards, as on every exit of prepareDownload.
     */
    @Override
    public void onPrepareError(DownloadHelper helper, java.io.IOException e) {
        ((DownloadPrepareAction) store).onPrepareFailed(String.valueOf(e.getMessage()));
        helper.release();
    }

    /**
     * Needs the kind 2 fields: target MediaItem, store callback, owner DownloadStore, extra
     * Context. Each exit reports failure or starts the download service, then releases the helper.
     */
    public void prepareDownload(DownloadHelper j) {
        int periodCount;
        // periodCount only feeds the debug log below.
        if (j.getPeriodCount() == 0) {
            periodCount = 0;
        } else {
            periodCount = j.getPeriodCount();
        }
        Preconditions.debug("DownloadTracker", "dl - onPrepared getPeriodCount=" + periodCount);
        var mediaList = ((MediaItem) target).localConfiguration;
        // The item travels as the tag of the media item's local configuration; a missing
        // configuration or a tag of any other type yields null.
        VodDownloadItem movie = (mediaList == null || !(mediaList.tag instanceof VodDownloadItem)) ? null : (VodDownloadItem) mediaList.tag;
        var prepareTracker = (DownloadPrepareAction) store;

        if (movie == null) {
            prepareTracker.onPrepareFailed("下载失败，数据异常");
            j.release();
            return;
        }

        // Free space is read from the store's availableBytes field as it stands now; no refresh
        // happens here.
        long availableCapacity = ((DownloadStore) owner).availableBytes;
        // bytes needed for 300 s at 500000 bit/s
        long availableThreshold = 300 * 500000L / 8L;
        // 300 * 500000 / 8 = 18,750,000 bytes; exactly that much free space still fails, because
        // the check uses <=.
        if (availableCapacity <= availableThreshold) {
            prepareTracker.onPrepareFailed("可用空间不足，请释放空间后再下载");
            j.release();
            return;
        }

        byte[] securityKey = null;
        // Title and episode title joined by an underscore, for example "A" and "B" give the UTF-8
        // bytes of "A_B"; these become the request's custom data.
        byte[] data = (movie.getTitle() + "_" + movie.getEpisodeTitle()).getBytes(StandardCharsets.UTF_8);

        // The download id is the item's JSON text, so the request carries the whole item.
        String id = JsonAdapters.adapter(VodDownloadItem.class).toJson(movie);
        MediaItem.LocalConfiguration mediaItem = mediaList;
        Uri mediaUri = mediaItem.uri;
        String mimeType = MimeTypeUtil.normalize(mediaItem.mimeType);
        MediaItem.DrmConfiguration drmConfig = mediaItem.drmConfiguration;
        // The key set id is copied only when a DRM configuration with a non-null key set exists;
        // otherwise the request gets a null key set id.
        if (drmConfig != null && drmConfig.getKeySetId() != null) {
            securityKey = Arrays.copyOf(drmConfig.getKeySetId(), drmConfig.getKeySetId().length);
        }
        String proxyCacheKey = mediaItem.customCacheKey;

        DownloadRequest request;

        // With no periods the request is built with an empty stream-key list.
        if (j.getPeriodCount() == 0) {
            request = new DownloadRequest.Builder(id, mediaUri).setMimeType(mimeType).setStreamKeys(ImmutableList.of()).setKeySetId(securityKey).setCustomCacheKey(proxyCacheKey).setData(data).build();
        } else {
            List keys = new ArrayList<>();
            List period = new ArrayList<>();
            // Track selections are gathered per period into a list cleared each pass; stream keys
            // come from the helper's own download request, taken once on the first period.
            for (int periodIndex = 0, length = j.getPeriodCount(); periodIndex < length; ++ periodIndex) {
                period.clear();
                for (int groupIndex = 0, length2 = j.getMappedTrackInfo(periodIndex).getRendererCount(); groupIndex < length2; ++ groupIndex) {
                    period.addAll(j.getTrackSelections(periodIndex, groupIndex));
                }
                if (periodIndex == 0) keys.addAll(j.getDownloadRequest(data).streamKeys);
            }
            request = new DownloadRequest.Builder(id, mediaUri).setMimeType(mimeType).setStreamKeys(keys).setKeySetId(securityKey).setCustomCacheKey(proxyCacheKey).setData(data).build();
        }
        // extra must be a Context; it launches the download service in the foreground with an
        // add-download action, the built request and stop reason 0.
        Context context = (Context)extra;
        PlatformUtil.startForegroundService(context, DownloadService.getIntent(context, ExDownloadService.class, DownloadService.ACTION_ADD_DOWNLOAD, true).putExtra(DownloadService.KEY_DOWNLOAD_REQUEST, request).putExtra(DownloadService.KEY_STOP_REASON, 0));

        ResourceUtils.log("dl - prepare success starting...");
        j.release();
    }

    @Override
    public ArrayArgumentVisitor obtainChild(Identifier source) {
        // Delegates to the wrapped collector; in the kind 7 role target and store are the same
        // collector.
        return ((AnnotationCollector) target).obtainChild(source);
    }

    /**
     * Appends "@" and the count to the stored signature, so "s" with count 1 becomes key "s@1". It
     * fetches or creates that key's list in bySignature, then lets the loader fill the list.
     */
    public AnnotationCollector getSessionHandler(int overloadCount, ClassRef source, SourceRef utrackedBindContext) {
        var key = (MemberSignature)target;
        key = new MemberSignature(key.signature + "@" + overloadCount);
        List queue = (List) ((HashMap) ((MemberAnnotations)owner).bySignature).get(key);
        if (queue == null) {
            queue = new ArrayList<>();
            ((HashMap) ((MemberAnnotations)owner).bySignature).put(key, queue);
        }
        return ((AnnotationLoader)((MemberAnnotations)owner).loader).loadAnnotation(source, utrackedBindContext, queue);
    }

    /**
     * Returns one entry per map value, keeping null where an entry was removed; the order follows
     * HashMap iteration, not insertion.
     */
    public ArrayList collectFragmentStates() {
        ArrayList result = new ArrayList();
        Iterator it = ((HashMap)store).values().iterator();

        while(it.hasNext()) {
            FragmentStateManager a = (FragmentStateManager)it.next();
            if (a != null) {
                result.add(a.mFragment);
            } else {
                result.add((Object)null);
            }
        }

        return result;
    }

    /**
     * Same walk as collectFragmentStates but skips null entries and returns the managers
     * themselves.
     */
    public ArrayList collectActiveFragments() {
        ArrayList result = new ArrayList();
        Iterator it = ((HashMap)store).values().iterator();

        while(it.hasNext()) {
            FragmentStateManager a = (FragmentStateManager)it.next();
            if (a != null) {
                result.add(a);
            }
        }

        return result;
    }

    @Override
    public ArgumentVisitor forkFor(ClassRef source) {
        ArrayList resultSet = new ArrayList<>();
        Origin context = Origins.NONE;
        AnnotationCollector newPlan = ((BinaryAnnotationLoader)store).createArgumentVisitor(source, context, resultSet);
        return new MultiPurposeHandler(
                newPlan,
                this,
                resultSet
        );
    }

    @Override
    public DecodedSubtitle decodeWith(byte[] proto, int offset, int length) {
        return LegacySubtitles.toLegacy(this, proto, length);
    }


    /**
     * The emptiness check runs outside the lock; the copy itself is taken while holding the list's
     * monitor, the same one addFragment locks.
     */
    public List copyList() {
        if (((ArrayList)target).isEmpty()) {
            return Collections.emptyList();
        }
        synchronized(((ArrayList)target)) {
            return new ArrayList((ArrayList)target);
        }
    }


    /**
     * Retained fragments are dropped from owner's retained set first; owner is cast to
     * RetainedFragments.
     */
    public void removeFromActive(FragmentStateManager ccv) {
        Fragment f = ccv.mFragment;
        if (f.mRetainInstance) {
            ((RetainedFragments)owner).removeRetained(f);
        }
        // The entry is cleared only if it still maps to this exact manager; put with null keeps
        // the key present with a null value, which is why the collect methods meet nulls.
        if (((HashMap)store).get(f.mWho) == ccv && (FragmentStateManager)((HashMap)store).put(f.mWho, (Object)null) != null && FragmentManager.isLoggingEnabled(2)) {
            Log.v("FragmentManager", "Removed fragment from active set " + f);
        }
    }


    @Override
    public void addPending(ClassRef store, Identifier value) {
        ((ArrayList)target).add(new EnumConstant(store, value));
    }

    /**
     * A non-null bundle is stored under who and a null one removes it; either way the previous
     * bundle for who is returned.
     */
    public Bundle putSavedState(Bundle b, String who) {
        HashMap map = (HashMap)extra;
        return b != null ? (Bundle)map.put(who, b) : (Bundle)map.remove(who);
    }

    /**
     * Walks each non-null manager; the first fragment whose who matches, or whose child fragment
     * store finds it, is returned, else null after the last entry.
     */
    public Fragment findFragmentByWho(String who) {
        Iterator it = ((HashMap)store).values().iterator();

        Fragment f;
        do {
            FragmentStateManager resultAssociate;
            do {
                if (!it.hasNext()) {
                    return null;
                }

                resultAssociate = (FragmentStateManager)it.next();
            } while(resultAssociate == null);

            f = resultAssociate.mFragment;
            if (!who.equals(f.mWho)) {
                // Recursion descends through child fragment managers, so nested fragments are
                // found at any depth.
                f = f.mChildFragmentManager.mFragmentStore.findFragmentByWho(who);
            }
        } while(f == null);

        return f;
    }


    @Override
    public void hideAd(AdRequest ad, AdError seatEvents) {
        switch (kind) {
            case 0:
                ResourceUtils.log("LiveCinemaAdView - Vod false");
                LiveCinemaAdView liveView = ((LiveCinemaAdView)target);
                liveView.removeAllViews();
                liveView.setVisibility(View.GONE);
                break;
            case 4:
                ((SbMarketingView)target).setVisibility(View.GONE);
                break;
            case 9:
                ResourceUtils.log("VodTopicAdView - Vod false");
                VodNetflixNewTgView netflixView = ((VodNetflixNewTgView)target);
                netflixView.removeAllViews();
                netflixView.setVisibility(View.GONE);
                break;
            case 10:
                ResourceUtils.log("VodAdRelease - Vod false");
                VodReleaseTgView releaseView = ((VodReleaseTgView)target);
                releaseView.removeAllViews();
                releaseView.setVisibility(View.GONE);
                break;
            default:
                ResourceUtils.log("VodTopicAdView - Vod false");
                VodTopicTgView topicView = ((VodTopicTgView)target);
                topicView.removeAllViews();
                topicView.setVisibility(View.GONE);
        }
    }

    @Override
    public void bindValue(Identifier type, Object value) {
        ((AnnotationCollector)target).bindValue(type, value);
    }

    @Override
    public void bindHandler(Identifier type, ClassLiteral handler) {
        ((AnnotationCollector) target).bindHandler(type, handler);
    }

    /**
     * Adds the manager only when who has no entry or a null one, so a removed slot can be filled
     * again but a live entry is never replaced.
     */
    public void addToActive(FragmentStateManager ccv) {
        Fragment f = ccv.mFragment;
        String who = f.mWho;
        if (((HashMap) store).get(who) == null) {
            ((HashMap) store).put(f.mWho, (Object)ccv);
            if (FragmentManager.isLoggingEnabled(2)) {
                Log.v("FragmentManager", "Added fragment to active set " + f);
            }
        }
    }

    @Override
    public void decodeFrame(byte[] proto, int offset, int size, OutputOptions u, ObjectConsumer s) {
        ByteReader subtitleData = (ByteReader)target;
        // Setting the limit to offset + size before moving to offset keeps every read inside this
        // frame.
        subtitleData.reset(proto, offset + size);
        subtitleData.setPosition(offset);
        // first byte of a zlib-compressed stream
        final int DEFLATE_COMPRESSION = 120;

        // The Inflater is created on first use and reused for later frames through owner.
        if (owner == null) {
            owner = new Inflater();
        }
        Inflater inflater = (Inflater)owner;
        if (subtitleData.bytesLeft() > 0
                && subtitleData.peekUnsignedByte() == DEFLATE_COMPRESSION) {
            ByteReader inflated = (ByteReader)store;
            if (PlatformUtil.maybeInflate(subtitleData, inflated, inflater)) {
                // Only a successful inflate switches the reader to the inflated bytes; otherwise
                // the raw frame is parsed as is.
                subtitleData.reset(inflated.data, inflated.limit);
            }
        }

        // Per-frame fields are cleared so colors, box or offsets from an earlier frame can't leak
        // into this one.
        VobsubCueState subtitle = (VobsubCueState)extra;
        subtitle.hasColors = false;
        SubtitleCue cue = null;
        subtitle.boundingBox = null;
        subtitle.dataOffset0 = -1;
        subtitle.dataOffset1 = -1;
        int currentInputSize = subtitleData.bytesLeft();

        // The packet's first unsigned short must equal the bytes left, which include those two
        // bytes; otherwise no cue is built.
        if (currentInputSize >= 2 && subtitleData.readUnsignedShort() == currentInputSize) {
            if (subtitle.palette != null && subtitle.hasPlane) {
                // After the two shorts the position is 4; skipping value - 2 lands at value + 2,
                // so the next short is read two bytes into the control sequence and gives where
                // the commands end.
                subtitleData.skipBytes(subtitleData.readUnsignedShort() - 2);
                int currentNextCommandPosition = subtitleData.readUnsignedShort();
                // Read display control sequences.
                SUB_WHILE: while (subtitleData.position < currentNextCommandPosition
                        && subtitleData.bytesLeft() > 0) {

                    int cmdId = subtitleData.readUnsignedByte();
                    switch (cmdId) {
                        // These three commands carry no operands and are passed over.
                        case 0x00:
                        case 0x01:
                        case 0x02:
                            break;
                        // Color nibbles map high-to-low onto colors[3], [2], [1], [0] via the
                        // palette; with fewer than two bytes left, parsing stops.
                        case 0x03:
                            if (subtitleData.bytesLeft() < 2) {
                                break SUB_WHILE;
                            }
                            int SUB_COLOR = subtitleData.readUnsignedByte();
                            int SUB_ALPHA = subtitleData.readUnsignedByte();
                            subtitle.colors[3] = VobsubCueState.paletteColor(SUB_COLOR >> 4, subtitle.palette);
                            subtitle.colors[2] = VobsubCueState.paletteColor(SUB_COLOR & 0x0F, subtitle.palette);
                            subtitle.colors[1] = VobsubCueState.paletteColor(SUB_ALPHA >> 4, subtitle.palette);
                            subtitle.colors[0] = VobsubCueState.paletteColor(SUB_ALPHA & 0x0F, subtitle.palette);
                            subtitle.hasColors = true;
                            break;
                        case 0x04:
                            // Alpha can only be applied after a color command has set the colors;
                            // otherwise parsing stops.
                            if (subtitleData.bytesLeft() < 2 || !subtitle.hasColors) {
                                break SUB_WHILE;
                            }
                            int CONTRAST_CONTR = subtitleData.readUnsignedByte();
                            int CONTRAST_ALPHA = subtitleData.readUnsignedByte();
                            subtitle.colors[3] = VobsubCueState.withAlpha(subtitle.colors[3], CONTRAST_CONTR >> 4);
                            subtitle.colors[2] = VobsubCueState.withAlpha(subtitle.colors[2], CONTRAST_CONTR & 0x0F);
                            subtitle.colors[1] = VobsubCueState.withAlpha(subtitle.colors[1], CONTRAST_ALPHA >> 4);
                            subtitle.colors[0] = VobsubCueState.withAlpha(subtitle.colors[0], CONTRAST_ALPHA & 0x0F);
                            break;
                        // Example bytes 0x01 0x23 0x45 give left 0x12 = 18 and right (0x3 << 8 |
                        // 0x45) + 1 = 838; the vertical three bytes give top and bottom the same
                        // way.
                        case 0x05:
                            if (subtitleData.bytesLeft() < 6) {
                                break SUB_WHILE;
                            }
                            int horizontalDetails = subtitleData.readUnsignedByte();
                            int horizontalNibble1 = subtitleData.readUnsignedByte();
                            int horizontalNibble2 = subtitleData.readUnsignedByte();
                            int verticalDetails = subtitleData.readUnsignedByte();
                            int verticalNibble1 = subtitleData.readUnsignedByte();
                            int verticalNibble2 = subtitleData.readUnsignedByte();
                            subtitle.boundingBox = new Rect(
                                    horizontalDetails << 4 | horizontalNibble1 >> 4,
                                    verticalDetails << 4 | verticalNibble1 >> 4,
                                    ((horizontalNibble1 & 0x0F) << 8 | horizontalNibble2) + 1,
                                    ((verticalNibble1 & 0x0F) << 8 | verticalNibble2) + 1
                            );
                            break;
                        case 0x06:
                            if (subtitleData.bytesLeft() < 4) {
                                break SUB_WHILE;
                            }
                            // Two offsets into the frame where the run-length data for each field
                            // starts.
                            subtitle.dataOffset0 = subtitleData.readUnsignedShort();
                            subtitle.dataOffset1 = subtitleData.readUnsignedShort();
                            break;
                        default:
                            // An unknown command ends parsing, and whatever was gathered so far is
                            // kept.
                            break SUB_WHILE;
                    }
                }
            }

            if (subtitle.palette != null && subtitle.hasPlane && subtitle.hasColors) {
                Rect subtitleDimensions = subtitle.boundingBox;
                // A cue needs a box, both offsets and a box at least 2 by 2; anything less leaves
                // cue null.
                if (subtitleDimensions != null && subtitle.dataOffset0 != -1 && subtitle.dataOffset1 != -1
                        && subtitleDimensions.width() >= 2 && subtitleDimensions.height() >= 2) {
                    // Build the bitmap
                    int[] colors = new int[subtitleDimensions.height() * subtitleDimensions.width()];
                    BitReader subtitleRLEData = new BitReader();

                    // Both fields decode into the same colors array, the first with flag true and
                    // the second with false, each from its own offset.
                    subtitleData.setPosition(subtitle.dataOffset0); // 设置到输入偏移位里
                    subtitleRLEData.reset(subtitleData);
                    subtitle.decodeField(subtitleRLEData, true, subtitleDimensions, colors);

                    subtitleData.setPosition(subtitle.dataOffset1);
                    subtitleRLEData.reset(subtitleData);
                    subtitle.decodeField(subtitleRLEData, false, subtitleDimensions, colors);
                    Bitmap cueBitmap = Bitmap.createBitmap(
                            colors, subtitleDimensions.width(), subtitleDimensions.height(), Bitmap.Config.ARGB_8888);
                    // Build the cue
                    float position = (float) subtitleDimensions.left / subtitle.planeWidth;
                    float line = (float) subtitleDimensions.top / subtitle.planeHeight;
                    float cueSize = (float) subtitleDimensions.width() / subtitle.planeWidth;
                    float bitmapHeight = (float) subtitleDimensions.height() / subtitle.planeHeight;
                    cue = new SubtitleCue(null, null, null, cueBitmap, line, 0, 0, position, 0, Integer.MIN_VALUE,
                            -3.4028235E38F, cueSize, bitmapHeight, false, -16777216, Integer.MIN_VALUE, 0.0F);
                }
            }
        }
        // An empty list is passed when no cue was built, so the consumer is called once per frame.
        s.accept(new TimedCues(cue != null ? ImmutableList.of(cue) : ImmutableList.of(), -9223372036854775807L, 5000000L));
    }

    @Override
    public Object get() {
        Executor displayExecutor = (Executor)((InstanceSource) target).get();
        EventStore buildSettings = (EventStore)((InstanceSource)store).get();
        JobScheduler servicePool = (JobScheduler)((InstanceSource)extra).get();
        LockGuard drmEnabled = (LockGuard)((InstanceSource)owner).get();
        return new WorkStarter(displayExecutor, buildSettings, servicePool, drmEnabled);
    }

    @Override
    public void bindClickListener(AdResult listener) {
        switch (kind) {
            case 0:
                AdClickListener liveListener = new AdClickListener(8, ((LiveCinemaAdView)target), ((ItemInfo)owner), ((String)store), ((String)extra));
                LiveCinemaAdView liveView = ((LiveCinemaAdView)target);
                liveView.setVisibility(View.VISIBLE);
                liveView.clickArea.setOnClickListener(liveListener);
                break;
            case 4:
                ((SbMarketingView)target).setVisibility(View.VISIBLE);
                ((SbMarketingView)target).clickArea.setOnClickListener(new AdClickListener(10, ((SbMarketingView)target), ((ItemUnit)owner), ((String)store), ((String)extra)));
                break;
            case 9:
                AdClickListener netflixListener = new AdClickListener(11, ((VodNetflixNewTgView)target), ((ItemInfo)owner), ((String)store), ((String)extra));
                VodNetflixNewTgView netflixView = ((VodNetflixNewTgView)target);
                netflixView.setVisibility(View.VISIBLE);
                netflixView.clickArea.setOnClickListener(netflixListener);
                break;
            case 10:
                AdClickListener releaseListener = new AdClickListener(12, ((VodReleaseTgView)target), ((ItemInfo)owner), ((String)store), ((String)extra));
                VodReleaseTgView releaseView = ((VodReleaseTgView)target);
                releaseView.setVisibility(View.VISIBLE);
                releaseView.clickArea.setOnClickListener(releaseListener);
                break;
            default:
                AdClickListener topicListener = new AdClickListener(13, ((VodTopicTgView)target), ((ItemInfo)owner), ((String)store), ((String)extra));
                VodTopicTgView topicView = ((VodTopicTgView)target);
                topicView.setVisibility(View.VISIBLE);
                topicView.clickArea.setOnClickListener(topicListener);
        }
    }


    @Override
    public ArgumentVisitor resolveNode(ClassRef node, Identifier key) {
        return ((AnnotationCollector)target).resolveNode(node, key);
    }

    @Override
    public void addValue(Object value) {
        ((ArrayList)this.target).add(BinaryAnnotationLoader.createConstant((BinaryAnnotationLoader) this.store, (Identifier)this.extra, value));
    }

    @Override
    public void relink(Identifier from, ClassRef fromOwner, Identifier to) {
        ((AnnotationCollector)target).relink(from, fromOwner, to);
    }

    /**
     * The duplicate check runs before taking the lock; mAdded is set only after the list holds the
     * fragment.
     */
    public void addFragment(Fragment f) {
        if (((ArrayList)target).contains(f)) {
            throw new IllegalStateException("Fragment already added: " + f);
        } else {
            synchronized((ArrayList)target) {
                ((ArrayList)target).add(f);
            }

            f.mAdded = true;
        }
    }

    /**
     * A direct map lookup with no child search; a missing or removed who gives null.
     */
    public Fragment findFragment(String who) {
        FragmentStateManager resultAssociate = (FragmentStateManager)((HashMap)store).get(who);
        return resultAssociate != null ? resultAssociate.mFragment : null;
    }

    @Override
    public void flushPending() {
        switch (kind) {
            case 6:
                ArrayList mine = ((ArrayList)store);
                // An empty list is not stored, so signatures without annotations get no map entry.
                if (!mine.isEmpty()) {
                    ((HashMap) ((MemberAnnotations)extra).bySignature).put(((MemberSignature)target), mine);
                }
                break;
            case 7:
                ((AnnotationCollector)store).flushPending();
                ((ArrayList) ((MultiPurposeHandler)extra).target).add(
                        new AnnotationConstant((AnnotationModel) CollectionsKt.single((ArrayList)owner))
                );
                break;
            default:
                ArrayList children = ((ArrayList)target);
                AnnotationCollector nav = (AnnotationCollector) owner;

                // Default covers the kind 8 array handler, with elements in target, anchor in
                // extra and collector in owner; a null anchor writes nothing.
                Intrinsics.checkNotNullParameter(children, "elements");
                Identifier anchor = (Identifier)extra;
                if (anchor != null) {
                    ValueParameter functionDescriptor = MediaHelper.findFunctionByName(anchor, (ClassModel) nav.annotationClass);
                    if (functionDescriptor != null) {
                        HashMap map = (HashMap) nav.arguments;
                        List list = ArrayUtil.compact(children);
                        ValueType type = ((TypedValue)functionDescriptor).getType();
                        Intrinsics.checkNotNullExpressionValue(type, "parameter.type");
                        // When the annotation class declares a parameter with the anchor's name,
                        // the compacted elements are stored under it, typed with that parameter's
                        // type.
                        map.put(anchor, new TypedArrayConstant(list, type));
                        break;
                    }

                    // Otherwise the elements are kept only for a repeatable container's "value"
                    // argument.
                    if (!((BinaryAnnotationLoader) nav.loader).isRepeatableContainer((ClassRef) nav.annotationClassId) || !Intrinsics.areEqual(anchor.asString(), "value")) {
                        break;
                    }

                    // Only annotation constants are taken; their models are appended to the
                    // collector's results.
                    ArrayList descriptorActionList = new ArrayList();
                    Iterator iter = children.iterator();
                    while(iter.hasNext()) {
                        Object binding = iter.next();
                        if (binding instanceof AnnotationConstant) {
                            descriptorActionList.add(binding);
                        }
                    }

                    Iterator it = descriptorActionList.iterator();
                    while(it.hasNext()) {
                        AnnotationConstant descriptorAction = (AnnotationConstant)it.next();
                        AnnotationModel targetAction = (AnnotationModel) descriptorAction.value;
                        ((List) nav.results).add(targetAction);
                    }
                }
                break;
        }
    }

    @Override
    public void reset() {

    }

    @Override
    public int getPriority() {
        // Fixed value 2 for every instance, whatever kind.
        return 2;
    }

    @Override
    public void addFailure(ClassLiteral ex) {
        ((ArrayList)this.target).add(new ClassConstant(new NormalClassValue(ex)));
    }


    /**
     * Kind 5 role: four providers whose values get builds a WorkStarter from.
     */
    public MultiPurposeHandler(InstanceSource target, InstanceSource store, InstanceSource extra, InstanceSource owner) {
        this.kind = 5;
        this.target = target;
        this.store = store;
        this.extra = extra;
        this.owner = owner;
    }

    /**
     * Any kind except 3 gets the fragment-store containers; kind 3 leaves every field null.
     */
    public MultiPurposeHandler(int kind) {
        this.kind = kind;
        switch (kind) {
            case 3:
                break;
            default:
                this.target = new ArrayList();
                this.store = new HashMap();
                this.extra = new HashMap();
                break;
        }
    }

    /**
     * Kind 13 role: reads the idx header in the first init entry for palette and plane size, which
     * decodeFrame needs before it builds any cue.
     */
    public MultiPurposeHandler(List<byte[]> initializationData) {
        this.kind = 13;
        this.target = new ByteReader();
        this.store = new ByteReader();
        this.extra = new VobsubCueState();

        byte[] header = initializationData.get(0);
        // Splitting on \r?\n with limit -1 accepts both line endings and keeps empty lines.
        String[] lines = new String(header, StandardCharsets.UTF_8).trim().split("\\r?\\n", -1);
        String SIZE_HEADER = "size: ";
        String PALETTE_HEADER = "palette: ";
        for (String line : lines) {
            if (line.startsWith(PALETTE_HEADER)) {
                // Entries are parsed as hex; one that fails to parse becomes 0 instead of aborting
                // the palette.
                String[] entries = line.substring(PALETTE_HEADER.length()).split(",", -1);
                ((VobsubCueState)extra).palette = new int[entries.length];
                for (int i = 0; i < entries.length; i++) {
                    int color = 0;
                    try {
                        color = Integer.parseInt(entries[i].trim(), 16);
                    } catch (RuntimeException e) {
                    }
                    ((VobsubCueState)extra).palette[i] = color;
                }
            } else if (line.startsWith(SIZE_HEADER)) {
                // "640x480" splits into width 640 and height 480; hasPlane is set only when both
                // parse, and a bad size is logged and left unset.
                String[] sizeString = line.substring(SIZE_HEADER.length()).trim().split("x", -1);
                if (sizeString.length == 2) {
                    try {
                        ((VobsubCueState)extra).planeWidth = Integer.parseInt(sizeString[0]);
                        ((VobsubCueState)extra).planeHeight = Integer.parseInt(sizeString[1]);
                        ((VobsubCueState)extra).hasPlane = true;
                    } catch (RuntimeException e) {
                        Preconditions.warn("VobsubParser", "Parsing IDX failed", e);
                    }
                }
            }
        }
    }

    /**
     * Kind 6 role: owner and extra both hold the member annotations, target is the signature key,
     * and store collects this member's annotations.
     */
    public MultiPurposeHandler(MemberAnnotations owner, MemberSignature key) {
        this.kind = 6;
        this.owner = owner;
        this.kind = 6;
        this.extra = owner;
        this.target = key;
        this.store = new ArrayList();
    }

    /**
     * Kind 8 role: collects array elements into target, and the anchor name in extra says where
     * flushPending stores them.
     */
    public MultiPurposeHandler(BinaryAnnotationLoader u, Identifier key, AnnotationCollector nav) {
        this.kind = 8;
        this.store = u;
        this.extra = key;
        this.owner = nav;

        this.target = new ArrayList();
    }

    /**
     * Kind 7 role: wraps the child collector, with the parent handler in extra and the child's
     * result list in owner.
     */
    public MultiPurposeHandler(AnnotationCollector nav, MultiPurposeHandler coster, ArrayList c) {
        this.kind = 7;
        this.store = nav;
        this.extra = coster;
        this.owner = c;
        this.target = nav;
    }

    /**
     * Kind 2 role for download preparation; the extractor set is not kept in any field.
     */
    public MultiPurposeHandler(
            DownloadStore storage,
            MediaItem downloadAction,
            DownloadPrepareAction handler,
            Context progressLogs,
            ExtractorSet extractors
    ) {
        this.kind = 2;
        this.owner = (storage);
        this.target = (downloadAction);
        this.store = (handler);
        this.extra = (progressLogs);
    }

    /**
     * Kind 12 role: a null list is stored as an empty immutable list, otherwise as an immutable
     * copy, alongside three segments.
     */
    public MultiPurposeHandler(ImmutableList nTds, Segment initialPositionUs, Segment aprioriBreakdowns, Segment nbBreakdown) {
        this.kind = 12;
        this.target = (nTds != null) ? ImmutableList.copyOf(nTds) : ImmutableList.of();
        this.store = initialPositionUs;
        this.extra = aprioriBreakdowns;
        this.owner = nbBreakdown;
    }


}
