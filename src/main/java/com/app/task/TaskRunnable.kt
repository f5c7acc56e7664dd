/*
 * Runs one of many deferred actions through a single Runnable type. The constructor pairs a target
 * object with an integer kind, and run() casts target to the class that kind expects and performs
 * one action: drawer, text-field, player and preview-transition UI changes, a bandwidth-meter
 * reset, lifecycle event dispatch, activity recreation, or emoji font loading. If the target's
 * class doesn't match its kind, the cast throws ClassCastException when run() executes. Kinds 0
 * through 28 each have their own branch, and any other value falls to the receiver-unregistering
 * branch. The class keeps no state between runs beyond the two constructor values.
 */
package com.app.task

import android.app.Activity
import android.content.Context
import android.os.Build
import android.os.HandlerThread
import android.os.SystemClock
import android.os.Trace
import android.telephony.TelephonyManager
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import androidx.drawerlayout.widget.DrawerLayout
import androidx.media3.ui.DefaultTimeBar
import androidx.media3.ui.PlayerControlView
import androidx.media3.ui.PlayerView
import com.action.ClickAction
import com.async.PairRunnable
import com.bandwidth.BandwidthMeterHolder
import com.binding.BarrageViews
import com.broadcast.AppBroadcastReceiver
import com.c.lib.separatededittext.SeparatedEditText
import androidx.drawerlayout.widget.DrawerLayoutAccess
import com.drawer.DrawerDragCallback
import com.emoji.EmojiTask
import com.emoji.MetadataRepository
import com.font.FontMetadataLoader
import androidx.core.graphics.TypefaceCompatUtil
import com.fontfile.MetadataReader
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector
import com.google.android.exoplayer2.offline.DownloadHelper
import com.google.android.material.textfield.TextInputLayout
import com.lifecycle.AppLifecycleOwner
import androidx.lifecycle.Lifecycle
import com.ui.view.FadeAnimatorListener
import com.ui.view.PreviewTransitionHelper
import com.receiver.ReceiverRegistration
import com.recreate.RecreateCallbacks
import com.recreate.RecreateHelper
import com.reflect.PrivateFields
import com.solrenix.film.video.ui.detail.VodPlayerActivity
import com.solrenix.film.video.ui.discover.VodSearchActivity
import com.solrenix.film.video.widget.controller.VideoThreadController
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.SmartRefreshAccess
import com.textfield.DropdownIconController
import com.textfield.TextFieldIconController
import androidx.core.os.TraceCompat
import androidx.transition.ChangeBounds
import androidx.transition.ChangeImageTransform
import androidx.transition.ChangeTransform
import androidx.transition.TransitionSet
import androidx.transition.TransitionManager
import androidx.core.graphics.TypefaceCompat
import com.util.StringUtil
import com.prinolix.detail.VodDetailFragment
import com.work.QueuedTask
import java.util.Locale

/**
 * Runnable that performs one of several posted actions on [target], selected by [kind].
 */
class TaskRunnable(val target: Any, val kind: Int) : Runnable {

    /**
     * Loads an emoji font and reports the outcome to the loader's callback. The callback gets
     * onLoaded with a new MetadataRepository on success, or onFailed with whatever was thrown.
     * cleanUp runs after either outcome. Only kind 20 calls this.
     */
    private fun loadEmojiMetadata() {
        val loader = target as FontMetadataLoader
        // If no callback is registered, the method stops here, before any font fetch or file
        // mapping is done.
        synchronized(loader.lock) {
            if (loader.callback == null) {
                return
            }
        }
        // Every failure inside this try is routed to onFailed below. That includes the non-zero
        // result code, a null buffer or typeface, and any exception from the font or metadata
        // calls.
        try {
            val fontInfo = loader.fetchFontInfo()
            val resultCode = fontInfo.resultCode
            if (resultCode == 2) {
                synchronized(loader.lock) {}
            }
            // Any result code other than 0 becomes an exception, so the catch block turns it into
            // an onFailed call.
            if (resultCode != 0) {
                throw RuntimeException("fetchFonts result is not OK. ($resultCode)")
            }
            // Each begin of a trace section is paired with an end in a finally block, so the
            // sections stay balanced even when a step throws. The TraceCompat section opened just
            // below is closed by the first inner finally.
            val repository = try {
                Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface")
                val context = loader.context
                val fonts = arrayOf(fontInfo)
                TraceCompat.beginSection("TypefaceCompat.createFromFontInfo")
                val typeface = try {
                    TypefaceCompat.createFromFontInfo(context, null, fonts, 0)
                } finally {
                    Trace.endSection()
                }
                // The font file at fontInfo.uri is memory-mapped, and MetadataReader parses it.
                // Both the mapped buffer and the typeface must be non-null to build the
                // repository.
                val buffer = TypefaceCompatUtil.mmap(loader.context, null, fontInfo.uri)
                if (buffer == null || typeface == null) {
                    throw RuntimeException("Unable to open file.")
                }
                try {
                    Trace.beginSection("EmojiCompat.MetadataRepo.create")
                    MetadataRepository(typeface, MetadataReader.read(buffer))
                } finally {
                    Trace.endSection()
                }
            } finally {
                Trace.endSection()
            }
            // The callback is read again under the lock and called with ?., so a callback cleared
            // since the first check is skipped instead of called.
            synchronized(loader.lock) {
                loader.callback?.onLoaded(repository)
            }
            loader.cleanUp()
        } catch (e: Throwable) {
            // A failure thrown by onLoaded is also caught here. In that case onFailed runs after
            // onLoaded, and cleanUp runs a second time.
            synchronized(loader.lock) {
                loader.callback?.onFailed(e)
            }
            loader.cleanUp()
        }
    }

    /**
     * Picks the branch by kind. Each branch casts target to the type it needs and acts on it once,
     * and nothing is returned or remembered after the call.
     */
    override fun run() {
        when (kind) {
            0 -> {
                // Does nothing if the weakly held BandwidthMeterHolder has already been collected.
                val listener = target as NetworkTypeListener
                val holder = listener.meterRef.get() as BandwidthMeterHolder?
                if (holder != null) {
                    val networkType = listener.networkTypeMonitor.getNetworkType()
                    val meter = holder.meter
                    synchronized(meter) {
                        val previousType = meter.networkType
                        // Resets only when no type was known yet or the meter resets on network
                        // changes, and only if the type changed or the country code is still
                        // missing. Example: previous type 0 and new type 5 passes. Previous 5 and
                        // new 5, with a country code set and no reset flag, is skipped.
                        if ((previousType == 0 || meter.resetOnNetworkChange)
                            && (previousType != networkType || meter.countryCode == null)
                        ) {
                            meter.networkType = networkType
                            // For network types 0, 1 and 8, only the stored type is updated. The
                            // country lookup, the new bitrate estimate and the sample reset are
                            // all skipped.
                            if (networkType != 1 && networkType != 0 && networkType != 8) {
                                if (meter.countryCode == null) {
                                    // Prefer the network country, fall back to the locale's country
                                    val context = meter.context
                                    val telephonyManager =
                                        context?.getSystemService("phone") as TelephonyManager?
                                    val networkCountryIso = telephonyManager?.networkCountryIso
                                    meter.countryCode = if (!networkCountryIso.isNullOrEmpty()) {
                                        StringUtil.normalizeCountry(networkCountryIso)
                                    } else {
                                        StringUtil.normalizeCountry(Locale.getDefault().country)
                                    }
                                }
                                // The estimate restarts from the meter's initial bitrate for the
                                // new network type before the pending sample is reported.
                                meter.bitrateEstimate = meter.getInitialBitrate(networkType)
                                val elapsedRealtime = SystemClock.elapsedRealtime()
                                // Elapsed time counts only while transfers are active. Example:
                                // sampleStartMs 1000 and now 4500 with one active transfer reports
                                // 3500 ms; with zero active transfers it reports 0.
                                meter.notifyBandwidthSample(
                                    if (meter.activeTransferCount > 0) (elapsedRealtime - meter.sampleStartMs).toInt() else 0,
                                    meter.sampleBytes,
                                    meter.bitrateEstimate
                                )
                                meter.sampleStartMs = elapsedRealtime
                                meter.sampleBytes = 0L
                                meter.accumulatedTimeMs = 0L
                                meter.accumulatedBytes = 0L
                                // The sliding sample window is emptied, and its order, index and
                                // weight counters go back to their start values. Later estimates
                                // then use only samples from the new network.
                                val sampleWindow = meter.sampleWindow
                                sampleWindow.samples.clear()
                                sampleWindow.sortOrder = -1
                                sampleWindow.nextIndex = 0
                                sampleWindow.totalWeight = 0
                            }
                        }
                    }
                }
            }
            1 -> {
                (target as DrawerLayout).closeDrawers()
            }
            2 -> {
                // Peeks the drawer at the edge and cancels touches on the children
                val callback = target as DrawerDragCallback
                // The peek target keeps edgeSize pixels of the drawer inside the layout. Example:
                // a left drawer 300 px wide with edgeSize 20 gives targetLeft -280. A layout 1080
                // px wide with a right drawer gives 1060.
                val edgeSize = callback.dragHelper.edgeSize
                val gravity = callback.gravity
                val isLeft = gravity == 3
                val layout = callback.drawerLayout
                val view: View?
                val targetLeft: Int
                if (isLeft) {
                    view = DrawerLayoutAccess.findDrawerWithGravity(layout, 3)
                    targetLeft = (if (view != null) -view.width else 0) + edgeSize
                } else {
                    view = DrawerLayoutAccess.findDrawerWithGravity(layout, 5)
                    targetLeft = layout.width - edgeSize
                }
                // The drawer only slides if it is further out than the peek position and its lock
                // mode is 0. A left drawer closed at -300 qualifies for target -280, but one
                // already at -280 or further in does not.
                if (view != null && (isLeft && view.left < targetLeft || !isLeft && view.left > targetLeft)
                    && layout.getDrawerLockMode(view) == 0
                ) {
                    val layoutParams = view.layoutParams as DrawerLayout.LayoutParams
                    callback.dragHelper.smoothSlideViewTo(view, targetLeft, view.top)
                    DrawerLayoutAccess.setPeeking(layoutParams, true)
                    layout.invalidate()
                    // Closes the drawer on the opposite side, with animation, so the two drawers
                    // are never open at the same time.
                    val otherDrawer = DrawerLayoutAccess.findDrawerWithGravity(layout, if (gravity == 3) 5 else 3)
                    if (otherDrawer != null) {
                        layout.closeDrawer(otherDrawer, true)
                    }
                    // The children-canceled-touch flag ensures the children receive the cancel
                    // event only once per peek.
                    if (!DrawerLayoutAccess.childrenCanceledTouch(layout)) {
                        val uptimeMillis = SystemClock.uptimeMillis()
                        // The cancel stops the children from continuing a press that the drawer has
                        // now taken over.
                        val event = MotionEvent.obtain(uptimeMillis, uptimeMillis, MotionEvent.ACTION_CANCEL, 0.0f, 0.0f, 0)
                        val childCount = layout.childCount
                        for (i in 0 until childCount) {
                            layout.getChildAt(i).dispatchTouchEvent(event)
                        }
                        event.recycle()
                        DrawerLayoutAccess.setChildrenCanceledTouch(layout, true)
                    }
                }
            }
            3 -> {
                // toggleSoftInput flips the keyboard state for the SeparatedEditText's context: it
                // shows the keyboard when it is hidden and hides it when it is shown.
                val systemService = (target as SeparatedEditText).context.getSystemService("input_method")
                (systemService as InputMethodManager).toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS)
            }
            4 -> {
                val preview = target as com.wgw.photo.preview.PhotoViewFragment
                // The view is shown only while the image has no drawable yet.
                if (preview.photoView.drawable == null) {
                    preview.loadingView.visibility = View.VISIBLE
                }
            }
            5 -> {
                val helper = target as PreviewTransitionHelper
                val transitionGroup = TransitionSet()
                transitionGroup.setDuration(helper.transitionDuration)
                transitionGroup.addTransition(ChangeBounds())
                transitionGroup.addTransition(ChangeTransform())
                transitionGroup.setInterpolator(PreviewTransitionHelper.transitionInterpolator)
                transitionGroup.addListener(FadeAnimatorListener(helper, 0))
                val imageView = helper.imageView
                // ChangeImageTransform is added only when the image already has a drawable, and
                // only then is waitingForDrawable cleared. Otherwise the set animates just bounds
                // and transforms.
                if (imageView.drawable != null) {
                    helper.waitingForDrawable = false
                    val imageTransition = ChangeImageTransform()
                    imageTransition.targets.add(imageView)
                    transitionGroup.addTransition(imageTransition)
                }
                val contentView = helper.contentView
                // beginDelayedTransition must come before the property and size changes below. It
                // records the starting state so those changes animate instead of jumping.
                TransitionManager.beginDelayedTransition(contentView.parent as ViewGroup, transitionGroup)
                contentView.translationX = 0.0f
                contentView.translationY = 0.0f
                // Both views animate to fill their parent.
                PreviewTransitionHelper.setLayoutSize(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                imageView.translationX = 0.0f
                imageView.translationY = 0.0f
                imageView.scaleType = ImageView.ScaleType.FIT_CENTER
                PreviewTransitionHelper.setLayoutSize(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            }
            6 -> {
                ((target as FadeAnimatorListener).owner as PreviewTransitionHelper).finishTransition(true)
            }
            7 -> {
                (target as com.wgw.photo.preview.PreviewDialog).stateListener.onStateChanged(intArrayOf(2))
            }
            8 -> {
                val layout = target as SmartRefreshLayout
                // When the layout has a refresh listener, the listener does the refresh. Otherwise
                // the refresh is finished as unsuccessful after a 2000 ms delay.
                val refreshListener = SmartRefreshAccess.refreshListener(layout)
                if (refreshListener != null) {
                    refreshListener.onRefresh(layout)
                } else {
                    layout.finishRefresh(2000, false, null)
                }
            }
            9 -> {
                // Calls the collector's private releaseInternal by name through PrivateFields.
                PrivateFields.callPrivate(DefaultAnalyticsCollector::class.java, target as DefaultAnalyticsCollector, "releaseInternal")
            }
            10 -> {
                VideoThreadController.runPendingUpdate(target as VideoThreadController)
            }
            11 -> {
                (target as TextFieldIconController).setIconShown(true)
            }
            12 -> {
                // The popup state is read once and used twice: first to update the dropdown's
                // state, then to store it in dropdownShowing.
                val controller = target as DropdownIconController
                val popupShowing = controller.autoCompleteView.isPopupShowing
                controller.updateDropdownState(popupShowing)
                controller.dropdownShowing = popupShowing
            }
            13 -> {
                (target as TextInputLayout).editText?.requestLayout()
            }
            14 -> {
                val txtDan = (target as BarrageViews).barrageView
                txtDan.visibility = View.GONE
            }
            15 -> {
                (target as VodDetailFragment).binding.scrollView.scrollTo(0, 0)
            }
            16 -> {
                val activity = target as VodPlayerActivity
                // Scrolls to the position one less than itemNumber. For example, an itemNumber of
                // 5 scrolls the list to position 4.
                activity.getViewBinding().recyclerView.scrollToPosition(activity.getListState().itemNumber - 1)
            }
            17 -> {
                // Submits the task to the queue it belongs to.
                val task = target as QueuedTask
                val queue = task.queue
                queue.submit(task)
            }
            18 -> {
                (target as EmojiTask).execute()
            }
            19 -> {
                val activity = target as VodSearchActivity
                // Suggestions load only when the search state is 2. The state is reset to 0 either
                // way, so repeated runs don't reload.
                if (activity.vodSearchState == 2) {
                    activity.loadSuggestions()
                }
                activity.vodSearchState = 0
            }
            20 -> {
                loadEmojiMetadata()
            }
            21 -> {
                (target as HandlerThread).quit()
            }
            22 -> {
                val owner = target as AppLifecycleOwner
                val resumedCount = owner.resumedCount
                val dispatcher = owner.dispatcher
                // ON_PAUSE is dispatched only when no activity is resumed. The pauseDispatched
                // flag set here lets the stop check below run in the same pass.
                if (resumedCount == 0) {
                    owner.pauseDispatched = true
                    dispatcher.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE)
                }
                // ON_STOP needs both no started activities and an earlier pause dispatch. This
                // keeps stop from being sent before pause.
                if (owner.startedCount == 0 && owner.pauseDispatched) {
                    dispatcher.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
                    owner.stopDispatched = true
                }
            }
            23 -> {
                val activity = target as Activity
                // A finishing activity is left alone. On API 28 and above it is always recreated
                // directly.
                if (!activity.isFinishing) {
                    val sdkInt = Build.VERSION.SDK_INT
                    if (sdkInt >= 28) {
                        activity.recreate()
                    } else {
                        // Below API 28 the relaunch goes through the activity thread when reflection
                        // is available; any failure falls back to a plain recreate
                        val isApi26Or27 = sdkInt == 26 || sdkInt == 27
                        val relaunchMethod = RecreateHelper.relaunchMethod
                        // API 26 and 27 need the reflected relaunch method. All other versions
                        // below 28 need only one of the stop methods. If these are missing, the
                        // code goes straight to the plain recreate at the end.
                        if ((!isApi26Or27 || relaunchMethod != null)
                            && (RecreateHelper.performStopMethod != null || RecreateHelper.stopActivityMethod != null)
                        ) {
                            try {
                                // If the activity token or its main-thread object is null, the
                                // code skips the reflection path and falls through to the plain
                                // recreate.
                                val token = RecreateHelper.tokenField.get(activity)
                                if (token != null) {
                                    val mainThread = RecreateHelper.mainThreadField.get(activity)
                                    if (mainThread != null) {
                                        val application = activity.application
                                        val callbacks = RecreateCallbacks(activity)
                                        // The lifecycle callbacks are registered before the
                                        // relaunch, so they are in place when the recreated
                                        // activity's events arrive.
                                        application.registerActivityLifecycleCallbacks(callbacks)
                                        val mainHandler = RecreateHelper.mainHandler
                                        // This is posted to the main handler before the relaunch
                                        // call. It therefore runs only after this method has
                                        // returned and the handler gets to it.
                                        mainHandler.post(PairRunnable(callbacks, token, 5))
                                        try {
                                            if (isApi26Or27) {
                                                relaunchMethod!!.invoke(
                                                    mainThread, token, null, null, 0, false, null, null, false, false
                                                )
                                            } else {
                                                activity.recreate()
                                            }
                                        } finally {
                                            // In a finally block, so the second post, which
                                            // carries the application and the callbacks, is queued
                                            // even when the relaunch call throws.
                                            mainHandler.post(PairRunnable(application, callbacks, 6))
                                        }
                                        // Returning here skips the plain recreate below once the
                                        // reflection path has run without throwing.
                                        return
                                    }
                                }
                            } catch (e: Throwable) {
                                // falls back to a plain recreate below
                            }
                        }
                        // The fallback for missing reflection members, a null token or main
                        // thread, or any Throwable. If the relaunch call itself threw, the
                        // recreate still runs, after the finally post above.
                        activity.recreate()
                    }
                }
            }
            24 -> {
                (target as ClickAction).invoke()
            }
            25 -> {
                (target as DefaultTimeBar).stopScrubbing(false)
            }
            26 -> {
                (target as PlayerControlView).updateProgress()
            }
            27 -> {
                (target as PlayerView).invalidate()
            }
            28 -> {
                val helper = target as DownloadHelper
                (PrivateFields.get(helper, "callback") as DownloadHelper.Callback).onPrepared(helper)
            }
            else -> {
                // Every kind outside 0 through 28 lands here. If the receiver isn't currently
                // registered, Context.unregisterReceiver throws IllegalArgumentException.
                val registration = target as ReceiverRegistration
                (registration.context as Context).unregisterReceiver(registration.receiver as AppBroadcastReceiver)
            }
        }
    }
}
