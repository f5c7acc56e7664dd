/*
 * Runs one deferred action chosen by kind, applying it to target with argument. Both are kept as
 * Object and cast inside each case, so a kind must come with objects of the types its case expects
 * or run throws ClassCastException. Twenty-six branches cover an article header resize, audio and
 * video renderer events, a danmaku list, context-available registration, result callbacks, serial
 * executor chaining, a typeface, media route controller removal, surface texture handling, job
 * completion, ad playback state, media metrics, DRM session preacquisition and checking a list
 * item. All fields are final, so an instance repeats the same action each time it runs.
 */
package com.bradanix;

import android.app.job.JobParameters;
import android.graphics.Color;
import android.graphics.SurfaceTexture;
import android.graphics.Typeface;
import android.media.metrics.NetworkEvent;
import android.media.metrics.PlaybackErrorEvent;
import android.media.metrics.PlaybackMetrics;
import android.media.metrics.PlaybackStateEvent;
import android.media.metrics.TrackChangeEvent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Surface;
import android.view.ViewGroup;

import androidx.activity.ComponentActivity;
import androidx.media3.exoplayer.analytics.MediaMetricsListener;
import androidx.media3.exoplayer.audio.AudioEventRunnable;
import androidx.media3.exoplayer.audio.AudioRendererEventListener;
import androidx.media3.exoplayer.audio.AudioSink;
import androidx.media3.exoplayer.audio.MediaCodecAudioRenderer;
import androidx.media3.exoplayer.drm.DefaultDrmSessionManager;
import androidx.media3.exoplayer.video.VideoRendererEventListener;
import androidx.media3.exoplayer.video.spherical.VideoSurfaceListener;
import androidx.mediarouter.media.MediaRouteProviderDescriptor;
import androidx.mediarouter.media.MediaRouteProviderService;

import com.adinsertion.AdPlaybackStatesUpdate;
import com.bridge.WebBridge;
import com.databinding.ArticleBinding;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.google.android.exoplayer2.source.ads.ServerSideAdInsertionMediaSource;
import com.google.android.exoplayer2.video.spherical.SphericalGLSurfaceView;
import com.result.ResultCallback;
import com.solrenix.film.video.data.VodDanmakuList;
import com.solrenix.film.video.ui.thread.ThreadArticleActivity;
import com.solrenix.film.video.widget.component.XuVodDanmakuView;
import com.toast.ToastUtils;

import java.util.concurrent.CopyOnWriteArrayList;


// Merged runnables; kind selects which one runs on target with argument.
public final class DispatchRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final Object argument;

    public DispatchRunnable(Object target, Object argument, int kind) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        Object argument = this.argument;
        Object target = this.target;
        switch (this.kind) {
            case 0: {
                ArticleBinding binding = (ArticleBinding) target;
                ViewGroup.LayoutParams layoutParams = binding.contentView.getLayoutParams();
                // The height is read from the activity when run executes, not when the runnable is
                // built, so a value set between posting and running is the one applied.
                layoutParams.height = ((ThreadArticleActivity) argument).headerHeight;
                binding.contentView.setLayoutParams(layoutParams);
                break;
            }
            case 1: {
                // Forwards the released decoder's name straight to the dispatcher's listener, on
                // whatever thread runs this.
                AudioRendererEventListener.EventDispatcher dispatcher = (AudioRendererEventListener.EventDispatcher) target;
                ((AudioRendererEventListener) dispatcher.listener).onAudioDecoderReleased((String) argument);
                break;
            }
            case 2: {
                AudioSink.AudioTrackConfig config = (AudioSink.AudioTrackConfig) argument;
                AudioRendererEventListener.EventDispatcher dispatcher = ((MediaCodecAudioRenderer) ((MediaCodecAudioRenderer.AudioSinkListener) target).renderer).eventDispatcher;
                Handler handler = (Handler) dispatcher.handler;
                // With no handler on the dispatcher the track config is dropped; otherwise it is
                // posted as AudioEventRunnable kind 1 to run on that handler's thread.
                if (handler != null) {
                    handler.post(new AudioEventRunnable(dispatcher, config, 1));
                }
                break;
            }
            case 3: {
                ((XuVodDanmakuView) target).setDanmakuList((VodDanmakuList) argument);
                break;
            }
            case 4: {
                com.contextaware.PendingContextResult r = (com.contextaware.PendingContextResult) argument;
                ComponentActivity activity = (ComponentActivity) target;
                // Registers a context-available listener built from the pending result and the
                // activity; nothing else happens here beyond the registration.
                com.contextaware.ContextAvailableCallback asyncCallback = new com.contextaware.ContextAvailableCallback(r, activity);
                activity.addOnContextAvailableListener(asyncCallback);
                break;
            }
            case 5: {
                String message = (String) argument;
                // A null message becomes the literal "error", so error never receives null: null
                // gives "error", while "timeout" stays "timeout".
                String text = message == null ? "error" : message;
                ((ResultCallback) target).error(text);
                break;
            }
            // The argument is passed to success unchanged, null included.
            case 6:
                ((ResultCallback) target).success(argument);
                break;
            case 7: {
                Runnable runnable = (Runnable) argument;
                com.executor.SerialExecutor executor = (com.executor.SerialExecutor) target;
                // The finally block makes sure scheduleNext runs on the executor even when the task throws.
                try {
                    // An exception from the task still propagates out of run, but only after
                    // scheduleNext returns.
                    runnable.run();
                } finally {
                    executor.scheduleNext();
                }
                break;
            }
            // Delivers the retrieved Typeface to the callback on the thread running this.
            case 8:
                ((com.fonts.TypefaceCallback) target).onTypefaceRetrieved((Typeface) argument);
                break;
            case 9: {
                MediaRouteProviderService.ClientRecord connection = (MediaRouteProviderService.ClientRecord) target;
                // Sends nothing when the route id had no controller; after a removal, message 5
                // carries the provider's current descriptor bundle to the client, and is skipped
                // when there is no descriptor.
                if (connection.routeControllers.remove((String) argument) != null) {
                    MediaRouteProviderDescriptor descriptor = connection.service.provider.state.descriptor;
                    if (descriptor != null) {
                        Bundle bundle = connection.createDescriptorBundle(descriptor);
                        MediaRouteProviderService.sendMessage(connection.messenger, 5, 0, 0, bundle, null);
                    }
                }
                break;
            }
            case 10:
                com.reflect.PrivateFields.callPrivate(SphericalGLSurfaceView.class, target, "onSurfaceTextureAvailable", (SurfaceTexture) argument);
                break;
            // The false flag tells JobScheduler the job needs no rescheduling.
            case 11: {
                ((JobInfoSchedulerService) target).jobFinished((JobParameters) argument, false);
                break;
            }
            case 12:
                AdPlaybackStatesUpdate.apply((ServerSideAdInsertionMediaSource) target, (AdPlaybackStatesUpdate) argument);
                break;
            case 13:
                ((com.sjQ.Ucu) ((VideoRendererEventListener.EventDispatcher) target).listener).gpz.getClass();
                break;
            // Cases 14 to 16 forward size, codec error and decoder release straight to the video
            // listener, without the handler check used by case 2.
            case 14: {
                VideoRendererEventListener.EventDispatcher dispatcher = (VideoRendererEventListener.EventDispatcher) target;
                ((VideoRendererEventListener) dispatcher.listener).onVideoSizeChanged((androidx.media3.common.VideoSize) argument);
                break;
            }
            case 15: {
                VideoRendererEventListener.EventDispatcher dispatcher = (VideoRendererEventListener.EventDispatcher) target;
                Exception e = (Exception) argument;
                ((VideoRendererEventListener) dispatcher.listener).onVideoCodecError(e);
                break;
            }
            case 16: {
                VideoRendererEventListener.EventDispatcher dispatcher = (VideoRendererEventListener.EventDispatcher) target;
                ((VideoRendererEventListener) dispatcher.listener).onVideoDecoderReleased((String) argument);
                break;
            }
            case 17:
                // Color.parseColor accepts strings such as "#FF0000" and throws
                // IllegalArgumentException for ones it cannot parse, before the toast colour is
                // set.
                ToastUtils.with(((WebBridge) target).activity).setColor(Color.parseColor((String) argument));
                break;
            case 18: {
                androidx.media3.exoplayer.video.spherical.SphericalGLSurfaceView view = (androidx.media3.exoplayer.video.spherical.SphericalGLSurfaceView) target;
                SurfaceTexture oldTexture = view.surfaceTexture;
                Surface oldSurface = view.surface;
                SurfaceTexture texture = (SurfaceTexture) argument;
                Surface surface = new Surface(texture);
                // The new texture and surface are stored before listeners are told, and the old
                // ones released only afterwards, so the view never holds a released object and
                // listeners get the new surface first.
                view.surfaceTexture = texture;
                view.surface = surface;
                // Iterating the CopyOnWriteArrayList walks a snapshot, so listeners added or
                // removed during the loop do not disturb it.
                for (VideoSurfaceListener listener : (CopyOnWriteArrayList<VideoSurfaceListener>) view.videoSurfaceListeners) {
                    listener.target.onVideoSurfaceCreated(surface);
                }

                if (oldTexture != null) {
                    oldTexture.release();
                }

                if (oldSurface != null) {
                    oldSurface.release();
                }
                break;
            }
            // Cases 19 to 23 each hand one android.media.metrics object to the matching report
            // method of the listener's playback session.
            case 19: {
                TrackChangeEvent event = (TrackChangeEvent) argument;
                ((MediaMetricsListener) target).playbackSession.reportTrackChangeEvent(event);
                break;
            }
            case 20: {
                NetworkEvent event = (NetworkEvent) argument;
                ((MediaMetricsListener) target).playbackSession.reportNetworkEvent(event);
                break;
            }
            case 21: {
                PlaybackErrorEvent event = (PlaybackErrorEvent) argument;
                ((MediaMetricsListener) target).playbackSession.reportPlaybackErrorEvent(event);
                break;
            }
            case 22: {
                PlaybackMetrics metrics = (PlaybackMetrics) argument;
                ((MediaMetricsListener) target).playbackSession.reportPlaybackMetrics(metrics);
                break;
            }
            case 23: {
                PlaybackStateEvent event = (PlaybackStateEvent) argument;
                ((MediaMetricsListener) target).playbackSession.reportPlaybackStateEvent(event);
                break;
            }
            case 24: {
                DefaultDrmSessionManager.PreacquiredSessionReference reference = (DefaultDrmSessionManager.PreacquiredSessionReference) target;
                DefaultDrmSessionManager manager = reference.manager;
                // A session is preacquired only while the manager is prepared and the reference is
                // not released; otherwise the format is ignored.
                if (manager.prepareCallsCount != 0 && !reference.isReleased) {
                    Looper looper = manager.playbackLooper;
                    // Throws NullPointerException if the manager has no playback looper, before
                    // any session is acquired.
                    looper.getClass();
                    androidx.media3.common.Format format = (androidx.media3.common.Format) argument;
                    reference.session = manager.acquireSession(looper, reference.eventDispatcher, format, false);
                    // The reference is added to the manager's list only after its session field is
                    // set.
                    manager.preacquiredSessionReferences.add(reference);
                }
                break;
            }
            default: {
                com.picklist.ListHolder holder = ((com.picklist.ItemClickCallback) target).holder;
                // Only the item at the clicked position is set checked; other items are left as
                // they are here.
                com.picklist.ClickedItem item = (com.picklist.ClickedItem) argument;
                ((com.checkable.CheckableItem) ((com.picklist.CheckListAdapter) holder.adapter).state.items.get(item.position)).setChecked(true);
                break;
            }
        }

    }
}
