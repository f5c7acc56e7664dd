/*
 * Runs one of many small actions chosen by an integer code, each casting the stored target to the
 * type that action expects. run() switches on taskId, and most branches are brief callbacks that
 * read or update fields of the target or call into it. A few branches are long-running loops that
 * hold the thread they run on: a thread-pool worker, a reference-queue cleaner and a channel end
 * point handler. Some branches repost this same instance, so the fixed taskId and target pairing
 * repeats the same step on later frames or retries. Three private helpers hold the bodies of cases
 * 15, 16 and 26.
 */
package com.calsato;

import android.animation.ValueAnimator;
import android.os.Handler;
import android.os.Messenger;
import android.os.SystemClock;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AnimationUtils;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.google.android.gms.common.api.Api;
import com.apimanager.ClientConnection;
import com.apimanager.ConnectionManager;
import com.apimanager.ConnectionTask;
import com.app.callbacks.CallbackDispatcher;
import com.autoscroll.ClampedScroller;
import com.autoscroll.ListAutoScrollHelper;
import com.callback.TaskCallback;
import com.castinternal.CastLogger;
import com.castinternal.RequestTracker;
import com.cleanup.ReferenceCleaner;
import com.dialog.DialogDismissHelper;
import com.videocache.ProxyCache;
import androidx.customview.widget.ViewDragHelper;
import com.drawable.AnimatedDrawable;
import com.google.android.gms.cast.CastRemoteDisplayLocalService;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.material.bottomsheet.BottomSheetAccess;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.textfield.TextInputAccess;
import com.google.android.material.textfield.TextInputLayout;
import com.io.EofException;
import com.ui.view.GlobalLayoutDispatcher;
import com.live.LiveValue;
import com.log.ConsoleLogger;
import com.mediaroute.RouteDialogCallback;
import com.nio.ChannelEndPoint;
import com.nio.Connection;
import com.ref.TrackedReference;
import com.render.ViewRenderer;
import com.scrollbar.FastScroller;
import com.settle.SettlingTracker;
import com.state.StateHolder;
import com.threadpool.ThreadPool;
import com.widget.StateView;

import java.io.IOException;
import java.lang.ref.ReferenceQueue;
import java.nio.channels.ClosedChannelException;
import java.util.AbstractCollection;
import java.util.Queue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

import master.flame.danmaku.ui.widget.DanmakuView;

import com.reflect.PrivateFields;

import static com.reflect.PrivateFields.callPrivate;

/**
 * Both fields are final, so a posted instance performs the same action on the same object every
 * time it runs.
 */
public final class TaskRunnable implements Runnable {
    /**
     * Selects the branch in run(); any value not listed, including negatives, falls to the default
     * branch, which treats target as a FragmentManager.
     */
    public final int taskId;
    /**
     * Stored as Object and cast inside each branch, so a target whose type does not match taskId
     * fails with ClassCastException only when run() executes.
     */
    public final Object target;

    /**
     * Fixes taskId at 24 and keeps only the callback; manager is not stored.
     */
    public TaskRunnable(ConnectionManager manager, TaskCallback callback) {
        taskId = 24;
        target = callback;
    }

    /**
     * General constructor; the caller must pass a target whose runtime type matches the branch
     * selected by taskId.
     */
    public TaskRunnable(Object target, int taskId) {
        this.taskId = taskId;
        this.target = target;
    }

    /**
     * Case 26 clears the renderer's scheduled flag under this instance's lock and empties the
     * shared pending queue. It renders only when the view is attached; otherwise it registers the
     * attach listener and returns without rendering.
     */
    private final void refreshWhenAttached() {
        ViewRenderer renderer = (ViewRenderer) target;
        synchronized (this) {
            renderer.scheduled = false;
        }
        // Drain everything still queued.
        while (ViewRenderer.pendingQueue.poll() != null) {
        }
        // Removing before adding leaves exactly one registration of the shared listener, because
        // View keeps duplicate listeners if the same one is added twice.
        if (!renderer.view.isAttachedToWindow()) {
            renderer.view.removeOnAttachStateChangeListener(ViewRenderer.attachListener);
            renderer.view.addOnAttachStateChangeListener(ViewRenderer.attachListener);
            return;
        }
        renderer.render();
    }

    /**
     * Case 15 takes the pending value and resets it to NOT_SET while holding dataLock, then calls
     * setValue after the lock is released.
     */
    private final void dispatchPendingValue() {
        LiveValue liveValue = (LiveValue) target;
        Object pending;
        synchronized (liveValue.dataLock) {
            pending = liveValue.pendingData;
            liveValue.pendingData = LiveValue.NOT_SET;
        }
        liveValue.setValue(pending);
    }

    /**
     * Case 16 checks isActive and calls finish(15) while holding the class-wide lock, so no other
     * code holding that lock can run between the check and the finish.
     */
    private final void finishPendingRequest() {
        RequestTracker tracker = (RequestTracker) target;
        synchronized (RequestTracker.lock) {
            if (tracker.isActive()) {
                tracker.finish(15);
                return;
            }
        }
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Dispatches to the action selected by taskId.
        switch (taskId) {
            // Removes the client's messenger binder from the owning service's clients collection.
            case 0: {
                ClientRecord client = (ClientRecord) target;
                client.service.clients.remove(((Messenger) client.messengerHolder.messenger).getBinder());
                return;
            }
            case 1:
                ((com.google.android.exoplayer2.upstream.Loader.ReleaseCallback) target).onLoaderReleased();
                return;
            // Retries while the view is not shown, delaying 100 ms times the attempt count. If the
            // count starts at 0, the four retries wait 100, 200, 300 and 400 ms; on the fifth run,
            // or as soon as the view is shown, message 7 is removed and message 3 is sent.
            case 2: {
                Handler handler = ((DanmakuView) target).handler;
                // With no handler nothing is posted and the try count is left unchanged.
                if (handler != null) {
                    DanmakuView danmakuView = (DanmakuView) target;
                    if (++danmakuView.mResumeTryCount <= 4 && !DanmakuView.superIsShown(danmakuView)) {
                        handler.postDelayed(this, ((DanmakuView) target).mResumeTryCount * 100);
                    } else {
                        handler.removeMessages(7);
                        handler.sendEmptyMessage(3);
                    }
                }
                return;
            }
            case 3: {
                ListAutoScrollHelper helper = (ListAutoScrollHelper) target;
                if (helper.animating) {
                    boolean needsReset = helper.needsReset;
                    ClampedScroller scroller = helper.scroller;
                    // On the first frame after a start, the scroller's clock restarts: stopTime -1
                    // marks it as running, and deltaTime takes the start time so the first delta
                    // is measured from now.
                    if (needsReset) {
                        helper.needsReset = false;
                        long startTime = scroller.startTime = AnimationUtils.currentAnimationTimeMillis();
                        scroller.stopTime = -1L;
                        scroller.deltaTime = startTime;
                        scroller.stopValue = 0.5F;
                    }
                    // && binds tighter than ||, so the scroll stops once a requested stop plus its
                    // ramp-down has passed, or whenever shouldAnimate() returns false.
                    if (scroller.stopTime > 0L
                            && AnimationUtils.currentAnimationTimeMillis() > scroller.stopTime + scroller.rampDownDuration
                            || !helper.shouldAnimate()) {
                        helper.animating = false;
                    } else {
                        boolean needsCancel = helper.needsCancel;
                        View view = helper.target;
                        if (needsCancel) {
                            helper.needsCancel = false;
                            long uptimeMillis = SystemClock.uptimeMillis();
                            // A cancel, sent once so the view drops any touch in progress before the
                            // list scrolls under it.
                            MotionEvent event = MotionEvent.obtain(uptimeMillis, uptimeMillis, MotionEvent.ACTION_CANCEL, 0.0F, 0.0F, 0);
                            view.onTouchEvent(event);
                            event.recycle();
                        }
                        // A deltaTime of 0 means the reset block above never ran for this
                        // scroller.
                        if (scroller.deltaTime == 0L) {
                            throw new RuntimeException("Cannot compute scroll delta before calling start()");
                        }
                        long currentTime = AnimationUtils.currentAnimationTimeMillis();
                        float value = scroller.getValueAt(currentTime);
                        long elapsed = currentTime - scroller.deltaTime;
                        scroller.deltaTime = currentTime;
                        // value*4 - 4*value² equals 4v(1-v), which peaks at 1 when v is 0.5 and is
                        // 0 at v of 0 or 1. For example, 16 ms elapsed, v 0.5 and targetVelocity 2
                        // give 16*1*2 = 32 pixels; the int cast truncates toward zero.
                        int delta = (int) (elapsed * (value * 4.0F + -4.0F * value * value) * scroller.targetVelocity);
                        helper.list.scrollListBy(delta);
                        // Reposts itself for the next animation frame; the loop ends only through
                        // the branch above that clears animating.
                        view.postOnAnimation(this);
                    }
                }
                return;
            }
            case 4:
                // Calls ViewDragHelper's private setDragState with 0 through reflection.
                callPrivate(ViewDragHelper.class, target, "setDragState", 0);
                return;
            case 5: {
                // Delayed check: if the service was never marked started, it logs an error tagged
                // with this instance and stops itself.
                CastRemoteDisplayLocalService castRemoteDisplayLocalService = (CastRemoteDisplayLocalService) target;
                castRemoteDisplayLocalService.logDebug("onCreate after delay. The local service been started: " + castRemoteDisplayLocalService.started);
                if (!castRemoteDisplayLocalService.started) {
                    Object[] args = {castRemoteDisplayLocalService, "The local service has not been been started, stopping it"};
                    CastLogger logger = CastRemoteDisplayLocalService.LOGGER;
                    Log.e(logger.tag, logger.format("[Instance: %s] %s", args));
                    castRemoteDisplayLocalService.stopSelf();
                }
                return;
            }
            case 6: {
                // runnablePosted is cleared first so a later settle can post this runnable again.
                // While the drag helper reports more motion, settling continues toward
                // targetState; otherwise, if the sheet is still in state 2, targetState is applied
                // directly.
                SettlingTracker tracker = (SettlingTracker) target;
                tracker.runnablePosted = false;
                BottomSheetBehavior bottomSheetBehavior = (BottomSheetBehavior) tracker.behavior;
                ViewDragHelper dragHelper = BottomSheetAccess.viewDragHelper(bottomSheetBehavior);
                if (dragHelper != null && dragHelper.continueSettling(true)) {
                    tracker.continueSettlingToState(tracker.targetState);
                } else if (bottomSheetBehavior.getState() == 2) {
                    BottomSheetAccess.setStateInternal(bottomSheetBehavior, tracker.targetState);
                }
                return;
            }
            case 7: {
                // Simulates a tap on the end icon, then jumps its drawables to their current state
                // so no pressed-state animation is left running.
                View view = TextInputAccess.endIconView((TextInputLayout) target);
                view.performClick();
                view.jumpDrawablesToCurrentState();
                return;
            }
            case 8: {
                // Copies the source into the sink, opening the source at the sink's current length
                // so earlier cached bytes are not fetched again.
                ProxyCache task = (ProxyCache) target;
                long bytesAvailable = 0L;
                // total stays -1 if opening or sizing the source throws, and that -1 is what the
                // final reportProgress in finally receives.
                long total = -1L;
                try {
                    bytesAvailable = task.sink.length();
                    task.source.open(bytesAvailable);
                    total = task.source.size();
                    byte[] buffer = new byte[8192];
                    while (true) {
                        int read = task.source.read(buffer);
                        // At end of source the cache is finished and 100 is reported, before
                        // finally reports the byte counts once more.
                        if (read == -1) {
                            task.finish();
                            task.progress = 100;
                            task.updateProgress(task.progress);
                            break;
                        }
                        synchronized (task.lock) {
                            // Interrupt and cancel are checked under the same lock as the write;
                            // breaking here skips finish(), so the sink keeps only what was
                            // written so far.
                            if (Thread.currentThread().isInterrupted() || task.cancelled) {
                                break;
                            }
                            task.sink.write(read, buffer);
                        }
                        bytesAvailable += read;
                        task.reportProgress(bytesAvailable, total);
                    }
                } catch (Throwable th) {
                    // Any failure only increments errorCount; the exception itself is not kept.
                    task.errorCount.incrementAndGet();
                } finally {
                    // Release and a final progress report run on every exit: end of data, cancel
                    // or error.
                    task.release();
                    task.reportProgress(bytesAvailable, total);
                }
                return;
            }
            case 9: {
                // State 1 cancels the running animation first, state 2 proceeds directly, and any
                // other state returns without changes. Both handled states then set state 3 and
                // run the animator from its current value down to 0 over 500 ms.
                FastScroller fastScroller = (FastScroller) target;
                int state = fastScroller.animationState;
                ValueAnimator valueAnimator = fastScroller.showHideAnimator;
                if (state == 1) {
                    valueAnimator.cancel();
                } else if (state != 2) {
                    return;
                }
                fastScroller.animationState = 3;
                // Starting from the current animated value means an interrupted animation
                // continues from where it stopped instead of jumping.
                valueAnimator.setFloatValues((Float) valueAnimator.getAnimatedValue(), 0.0F);
                valueAnimator.setDuration(500L);
                valueAnimator.start();
                return;
            }
            case 10: {
                StaggeredGridLayoutManager staggeredGridLayoutManager = (StaggeredGridLayoutManager) target;
                // Calls the layout manager's private checkForGaps through reflection.
                callPrivate(StaggeredGridLayoutManager.class, staggeredGridLayoutManager, "checkForGaps");
                return;
            }
            case 11: {
                // Worker loop: runs queued jobs, then idles and may retire this thread.
                ThreadPool pool = (ThreadPool) target;
                // Set only when this thread retires itself by lowering threadCount; the outer
                // finally then skips its own decrement, so the count drops by exactly one.
                boolean shrunk = false;
                try {
                    AbstractCollection jobs = pool.jobs;
                    AtomicInteger idleThreads = pool.idleThreads;
                    // The first job is taken before the loop without blocking.
                    Runnable job = (Runnable) ((Queue) jobs).poll();
                    while (pool.isRunning()) {
                        for (; job != null && pool.isRunning(); job = (Runnable) ((Queue) pool.jobs).poll()) {
                            job.run();
                        }
                        // The thread counts as idle while it waits for work; the inner finally
                        // undoes this on every exit, including an interrupt or retirement.
                        idleThreads.incrementAndGet();
                        try {
                            while (pool.isRunning() && job == null) {
                                // With no idle timeout the thread blocks until a job arrives and
                                // never retires.
                                if (pool.idleTimeout <= 0) {
                                    job = (Runnable) ((BlockingQueue) pool.jobs).take();
                                    continue;
                                }
                                int size = pool.threadCount.get();
                                // A thread retires only when the pool is above minThreads and,
                                // pool-wide, at most once per idleTimeout. For example, with a
                                // timeout of 60000, a last shrink at 10000 and now at 75000, 65000
                                // exceeds the timeout, so this thread may retire. A lastShrink of
                                // 0 allows the first shrink immediately.
                                if (size > pool.minThreads) {
                                    AtomicLong lastShrink = pool.lastShrink;
                                    long last = lastShrink.get();
                                    long now = System.currentTimeMillis();
                                    if (last == 0L || now - last > pool.idleTimeout) {
                                        // Both compare-and-set calls must succeed. If another
                                        // thread changed either value first, this thread keeps
                                        // waiting; if only the first succeeds, lastShrink still
                                        // moves to now.
                                        shrunk = lastShrink.compareAndSet(last, now)
                                                && pool.threadCount.compareAndSet(size, size - 1);
                                        if (shrunk) {
                                            return;
                                        }
                                    }
                                }
                                // Timed wait; a null result loops back to check the shrink rule
                                // again.
                                job = (Runnable) ((BlockingQueue) pool.jobs).poll(pool.idleTimeout, TimeUnit.MILLISECONDS);
                            }
                        } finally {
                            idleThreads.decrementAndGet();
                        }
                    }
                } catch (InterruptedException e) {
                    ((ConsoleLogger) ThreadPool.LOG).ignore(e);
                } catch (Exception e) {
                    ((ConsoleLogger) ThreadPool.LOG).error(e);
                } finally {
                    if (!shrunk) {
                        pool.threadCount.decrementAndGet();
                    }
                    // The thread removes itself from the pool's thread set on every exit path.
                    pool.threads.remove(Thread.currentThread());
                }
                return;
            }
            case 12:
                ((StateHolder) target).update(false);
                return;
            case 13: {
                // Clears the group list animation, forces a relayout and registers a
                // GlobalLayoutDispatcher with code 1, which receives the next global layout
                // callback.
                androidx.mediarouter.app.MediaRouteControllerDialog dialog = (androidx.mediarouter.app.MediaRouteControllerDialog) target;
                dialog.clearGroupListAnimation(true);
                dialog.volumeGroupList.requestLayout();
                dialog.volumeGroupList.getViewTreeObserver().addOnGlobalLayoutListener(new GlobalLayoutDispatcher(dialog, 1));
                return;
            }
            case 14: {
                // Ends a volume-slider touch: it clears the touched route and, if an update was
                // held back, applies it now with the saved animation flag.
                androidx.mediarouter.app.MediaRouteControllerDialog dialog = ((RouteDialogCallback) target).dialog;
                if (dialog.routeInVolumeSliderTouched != null) {
                    dialog.routeInVolumeSliderTouched = null;
                    if (dialog.hasPendingUpdate) {
                        dialog.update(dialog.pendingUpdateAnimationNeeded);
                    }
                }
                return;
            }
            case 15:
                dispatchPendingValue();
                return;
            case 16:
                finishPendingRequest();
                return;
            case 17: {
                ReferenceCleaner cleaner = (ReferenceCleaner) target;
                while (true) {
                    try {
                        while (true) {
                            // Blocks until a tracked reference is enqueued; an interrupt ends the
                            // thread.
                            cleaner.cleanUp((TrackedReference) ((ReferenceQueue) cleaner.queue).remove());
                        }
                    } catch (InterruptedException e) {
                        // Restores the interrupt flag before returning so the code that owns this
                        // thread can still see it.
                        Thread.currentThread().interrupt();
                        return;
                    }
                }
            }
            case 18: {
                StateView stateView = (StateView) target;
                stateView.pendingAction = null;
                stateView.drawableStateChanged();
                return;
            }
            case 19:
                ((Toolbar) target).showOverflowMenu();
                return;
            case 20: {
                AnimatedDrawable drawable = (AnimatedDrawable) target;
                drawable.setRunning(true);
                drawable.invalidateSelf();
                return;
            }
            case 21:
                ((ClientConnection) target).resume();
                return;
            case 22: {
                Api.Client client = ((ClientConnection) ((CallbackDispatcher) target).target).client;
                client.disconnect(client.getClass().getName().concat(" disconnecting because it was signed out."));
                return;
            }
            case 23:
                ((ConnectionTask) target).listener.onConnectionFailed(new ConnectionResult(4));
                return;
            case 24:
                throw null;
            case 25: {
                // Handles the connection for as long as the end point stays dispatched.
                ChannelEndPoint endPoint = (ChannelEndPoint) target;
                // Tracks whether this thread still owns the dispatch; it becomes false only when
                // undispatch() returns true.
                boolean dispatched = true;
                try {
                    while (dispatched) {
                        try {
                            while (true) {
                                // handle() may return a replacement connection; the inner loop
                                // adopts it and calls handle again until the returned connection
                                // is the current one.
                                Connection next = (Connection) endPoint.connection.handle();
                                if (next == endPoint.connection) {
                                    break;
                                }
                                ((ConsoleLogger) ChannelEndPoint.LOG).debug("{} replaced {}", new Object[]{next, endPoint.connection});
                                endPoint.connection = next;
                                endPoint.manager.getClass();
                            }
                        } catch (ClosedChannelException e) {
                            ((ConsoleLogger) ChannelEndPoint.LOG).ignore(e);
                        } catch (EofException e) {
                            ((ConsoleLogger) ChannelEndPoint.LOG).trace("EOF", e);
                            // End of stream closes the end point, with the close failure ignored
                            // and the EOF logged only at trace level.
                            try {
                                endPoint.close();
                            } catch (IOException e2) {
                                ((ConsoleLogger) ChannelEndPoint.LOG).ignore(e2);
                            }
                        } catch (IOException e) {
                            ((ConsoleLogger) ChannelEndPoint.LOG).info(e.toString(), new Object[0]);
                            try {
                                endPoint.close();
                            } catch (IOException e2) {
                                ((ConsoleLogger) ChannelEndPoint.LOG).ignore(e2);
                            }
                        } catch (Throwable th) {
                            ((ConsoleLogger) ChannelEndPoint.LOG).warn("handle failed", th);
                            try {
                                endPoint.close();
                            } catch (IOException e2) {
                                ((ConsoleLogger) ChannelEndPoint.LOG).ignore(e2);
                            }
                        } finally {
                            // Notifies the connection of input shutdown at most once, guarded by
                            // inputShut, and only while the channel is still open; updateKey runs
                            // whether or not the callback fails.
                            if (!endPoint.inputShut && endPoint.isInputShutdown() && endPoint.channel.isOpen()) {
                                endPoint.inputShut = true;
                                try {
                                    endPoint.connection.onInputShutdown();
                                } catch (Throwable th) {
                                    ((ConsoleLogger) ChannelEndPoint.LOG).warn("onInputShutdown failed", th);
                                    try {
                                        endPoint.close();
                                    } catch (IOException e2) {
                                        ((ConsoleLogger) ChannelEndPoint.LOG).ignore(e2);
                                    }
                                } finally {
                                    endPoint.updateKey();
                                }
                            }
                            // A false result from undispatch() keeps dispatched true, so the outer
                            // loop handles the end point again on this thread.
                            dispatched = !endPoint.undispatch();
                        }
                    }
                } finally {
                    // dispatched is still true here only if something thrown in the inner finally
                    // skipped the assignment above; undispatch is then retried until it succeeds,
                    // logging each failed attempt.
                    if (dispatched) {
                        for (boolean undispatched = endPoint.undispatch(); !undispatched; undispatched = endPoint.undispatch()) {
                            ((ConsoleLogger) ChannelEndPoint.LOG).info("SCEP.run() finally DISPATCHED", new Object[0]);
                        }
                    }
                }
                return;
            }
            case 26:
                refreshWhenAttached();
                return;
            case 27: {
                DialogDismissHelper helper = (DialogDismissHelper) target;
                // Forwards the dismiss to the stored listener, passing the stored dialog.
                helper.dismissListener.onDismiss(helper.dialogInterface);
                return;
            }
            case 28: {
                androidx.fragment.app.Fragment fragment = (androidx.fragment.app.Fragment) target;
                // ensureAnimationInfo is called through reflection only when mAnimationInfo is
                // already non-null; getClass on the result throws if the call returned null.
                if (PrivateFields.get(fragment, "mAnimationInfo") != null) {
                    callPrivate(androidx.fragment.app.Fragment.class, fragment, "ensureAnimationInfo").getClass();
                }
                return;
            }
            default:
                // Every other id treats target as a FragmentManager and runs its pending actions,
                // passing true.
                callPrivate(androidx.fragment.app.FragmentManager.class, target, "execPendingActions", true);
                return;
        }
    }
}
