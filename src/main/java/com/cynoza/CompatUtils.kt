/*
 * Provides process-wide static helpers in the companion object, plus abstract instance members
 * that subclasses implement. The download and playback objects are built lazily and kept in
 * companion fields, and their getters are @Synchronized on the companion. getDownloadCache pulls
 * in getDownloadDir and getDatabase, initDownloadComponents builds on both, and getPlayerCache
 * reads from the same download cache, so one SimpleCache backs both downloading and playback. The
 * remaining helpers smooth over differences between SDK levels for text views, selection
 * callbacks, layout suppression and key dispatch. On older platforms some of them use reflection,
 * and whether a lookup has already been done is remembered in flags. getTypeRange and
 * approximateCapturedTypes compute lower and upper bounds for types that contain captured
 * projections.
 */
package com.cynoza

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.pm.PackageManager
import android.content.res.ColorStateList
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.hardware.display.DisplayManager
import android.os.Build
import android.os.Handler
import android.os.Parcel
import android.os.Parcelable
import android.os.Process
import android.os.SystemClock
import android.text.InputFilter
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextDirectionHeuristic
import android.text.TextDirectionHeuristics
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.PasswordTransformationMethod
import android.text.method.TransformationMethod
import android.text.style.ReplacementSpan
import android.util.SparseArray
import android.view.ActionMode
import android.view.Display
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView

import com.approx.Bounds
import com.approx.TypeArgument
import com.builtins.BuiltIns
import com.c.download.ExDownloadService
import com.google.android.exoplayer2.upstream.cache.CacheDataSource
import com.google.android.exoplayer2.upstream.cache.Cache
import com.google.android.exoplayer2.upstream.cache.SimpleCache
import com.google.android.exoplayer2.upstream.cache.NoOpCacheEvictor
import com.capture.CapturedConstructor
import com.checker.TypeCheckerHolder
import com.google.android.exoplayer2.database.DatabaseProvider
import com.google.android.exoplayer2.database.StandaloneDatabaseProvider
import com.descriptors.ParamBuiltIns
import com.executor.HandlerExecutor
import com.google.android.exoplayer2.upstream.LoadErrorHandlingPolicy
import com.keyevents.KeyEventDispatcher
import com.keyevents.UnhandledKeyTracker
import com.keyevents.ViewKeyHelper
import com.layout.LayoutSuppression
import androidx.core.app.NotificationManagerCompat
import com.google.android.exoplayer2.ui.DownloadNotificationHelper
import com.google.android.exoplayer2.offline.DownloadManager
import com.pelsarix.FragmentFactory
import com.pelsarix.ViewPagerHost
import com.platform.Api28Helper
import androidx.core.text.PrecomputedTextCompat
import androidx.core.view.ViewCompat
import androidx.core.util.Preconditions
import com.reflection.RecordSupport
import androidx.core.content.res.ResourcesCompat
import com.google.android.exoplayer2.trackselection.ExoTrackSelection
import com.google.android.exoplayer2.upstream.DataSource
import com.strings.RangeMessages
import android.icu.text.DecimalFormatSymbols
import com.textcompat.SelectionCallbackWrapper
import com.typecheck.TypeChecks
import com.types.FlexibleTypeFactory
import com.types.Nullability
import com.types.ProjectionImpl
import com.types.TypeRef
import com.types.TypeUtilities
import com.types.Variance
import com.types.VarianceCombiner
import com.google.android.exoplayer2.upstream.DefaultDataSource
import com.view.text.view.TagTextView
import com.youth.banner.R
import com.store.DownloadStore

import java.io.File
import java.io.UnsupportedEncodingException
import java.lang.ref.WeakReference
import java.lang.reflect.Field
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.net.URLDecoder
import java.util.concurrent.Executor
import java.util.concurrent.Executors

/**
 * The companion holds the static state and helpers, and each subclass supplies the abstract
 * members declared at the bottom.
 */
abstract class CompatUtils {
    companion object {

        /**
         * Filled by getDownloadDir. The first directory it resolves is kept for the life of the
         * process, even if external storage becomes available later.
         */
        @JvmField
        var externalFilesDir: File? = null

        @JvmField
        var registerMethod: Method? = null

        /**
         * Set once by initDownloadComponents. While it is null, the download components have not
         * been built.
         */
        @JvmField
        var downloadManager: DownloadManager? = null
        /**
         * Created by getDownloadService from the first service passed in, and reused after that
         * whatever service later callers pass.
         */
        @JvmField
        var downloadService: DownloadNotificationHelper? = null
        /**
         * The one database provider shared by the download cache and the DownloadManager, so both
         * keep their index in the same store.
         */
        @JvmField
        var databaseHelper: StandaloneDatabaseProvider? = null
        /**
         * The only SimpleCache instance for the downloads directory. SimpleCache locks its folder,
         * so a second instance on the same folder would fail; getDownloadCache is the only place
         * that creates one.
         */
        @JvmField
        var downloadCache: SimpleCache? = null
        /**
         * Cached playback factory built by getPlayerCache over downloadCache.
         */
        @JvmField
        var playerCache: CacheDataSource.Factory? = null
        /**
         * The CompatConfig returned by getConfig. It is the upstream factory for playback and is
         * also handed to DownloadManager and DownloadStore.
         */
        @JvmField
        var configInstance: CompatConfig? = null

        @JvmField
        var cachedBoolean: Boolean? = null

        /**
         * Memoized result of getReflectionHelper.
         */
        @JvmField
        var reflectionCache: RecordSupport? = null

        /**
         * 获取 DownloadStore 单例实例。
         *
         * @param context 用于获取应用上下文
         * @return 已初始化的 DownloadStore
         */
        @JvmStatic
        @Synchronized
        fun getDownloadStore(context: Context): DownloadStore? {
            // Builds the manager and store on first use. Both methods lock the companion, and the
            // lock is reentrant, so this nested call cannot deadlock.
            initDownloadComponents(context)
            return downloadStore
        }

        /**
         * Created together with downloadManager inside initDownloadComponents, so it is null until
         * that has run.
         */
        @JvmField
        var downloadStore: DownloadStore? = null

        /**
         * Guards a one-time reflective lookup. It becomes true even when the field is missing, so
         * a failed lookup is not retried and onKeyListenerField stays null.
         */
        @JvmField
        var dialogKeyFieldResolved = false

        /**
         * Dialog's private key-listener field, made accessible once it is found. It is null if the
         * lookup failed or has not run yet.
         */
        @JvmField
        var onKeyListenerField: Field? = null

        /**
         * Same one-time guard for the action bar's onMenuKeyEvent lookup. After a failure it stays
         * true, leaving onMenuKeyEvent null.
         */
        @JvmField
        var menuKeyMethodResolved = false

        @JvmField
        var onMenuKeyEventMethod: Method? = null

        /**
         * Returns the cached helper if there is one. Otherwise it looks up four reflective methods
         * on Class, builds a RecordSupport from them and caches it.
         */
        @JvmStatic
        fun getReflectionHelper(): RecordSupport {
            var helper = reflectionCache
            if (helper != null) return helper
            // All four methods are looked up in a single try. If any one is missing, the helper is
            // built with null for every method, never with a partial set.
            helper = try {
                val isSealedMethod = Class::class.java.getMethod("isSealed")
                val getPermittedSubclassesMethod = Class::class.java.getMethod("getPermittedSubclasses")
                val isRecordMethod = Class::class.java.getMethod("isRecord")
                val getRecordComponentsMethod = Class::class.java.getMethod("getRecordComponents")
                RecordSupport(isSealedMethod, getPermittedSubclassesMethod, isRecordMethod, getRecordComponentsMethod, 3)
            } catch (e: NoSuchMethodException) {
                RecordSupport(null, null, null, null, 3)
            }
            reflectionCache = helper
            return helper
        }

        /**
         * Starts true. suppressLayoutCompat clears it after a NoSuchMethodError below SDK 29, so
         * later calls skip the attempt.
         */
        @JvmField
        var viewGroupHookEnabled = true

        @JvmField
        var initialized = false


        /**
         * Appends value to builder, formatting it by its type unless a transform is given.
         */
        @JvmStatic
        fun appendValue(
            builder: StringBuilder,
            value: Any?,
            transform: Function1<Any?, Any?>?
        ) {
            if (transform != null) {
                // The transform's result is cast to CharSequence, so a transform that returns any
                // other non-null type throws ClassCastException. A null result appends "null".
                builder.append(transform.invoke(value) as CharSequence?)
                return
            }
            // A null value appends the text "null". CharSequence values are appended as they are,
            // without a toString call.
            if (value == null || value is CharSequence) {
                builder.append(value as CharSequence?)
            } else if (value is Char) {
                // A Char is appended as the character itself, not as its numeric code.
                builder.append(value)
            } else {
                builder.append(value.toString())
            }
        }


        /**
         * Resolves the color list against the context's theme, so theme attributes inside the
         * selector resource are applied.
         */
        @JvmStatic
        fun getColorStateList(context: Context, resId: Int): ColorStateList? {
            val resources = context.resources
            val theme = context.theme
            return ResourcesCompat.getColorStateList(resources, resId, theme)
        }

        /**
         * Makes lines lineHeight pixels apart by adding the difference to the font's recommended
         * spacing. A negative lineHeight throws IllegalArgumentException from the precondition.
         */
        @JvmStatic
        fun setLineHeightCompat(textView: TextView, lineHeight: Int) {
            Preconditions.checkArgumentNonnegative(lineHeight)
            // With a null argument, getFontMetricsInt returns the font's recommended line spacing.
            // For example, with fmi = 20, a lineHeight of 28 adds 8 and a lineHeight of 14 adds
            // -6; the multiplier stays 1.
            val fmi = textView.paint.getFontMetricsInt(null)
            if (lineHeight != fmi) {
                textView.setLineSpacing((lineHeight - fmi).toFloat(), 1.0f)
            }
        }

        /**
         * 将 View 转换为等尺寸的 Drawable。
         *
         * @param view 要转换的视图
         * @return 包含视图渲染内容的 BitmapDrawable
         */
        @JvmStatic
        fun viewToDrawable(view: View): BitmapDrawable {
            // A MeasureSpec of size 0 in mode 0 is UNSPECIFIED, so the view measures to whatever
            // size it wants with no parent limit.
            view.measure(
                View.MeasureSpec.makeMeasureSpec(0, 0),
                View.MeasureSpec.makeMeasureSpec(0, 0)
            )
            // Layout has to run before draw so the view and its children have positions. Without
            // it, they would draw at zero size.
            view.layout(0, 0, view.measuredWidth, view.measuredHeight)
            // createBitmap throws if the measured width or height is 0, so a view that measures
            // empty cannot be converted.
            val bitmap = Bitmap.createBitmap(
                view.measuredWidth, view.measuredHeight,
                Bitmap.Config.ARGB_8888
            )
            val canvas = Canvas(bitmap)
            view.draw(canvas)
            canvas.save()
            // Built with the system resources, so the drawable's density comes from the system
            // configuration rather than the app's.
            val drawable = BitmapDrawable(Resources.getSystem(), bitmap)
            // After the layout call, width and height equal the measured size, so the bounds match
            // the bitmap one to one.
            drawable.setBounds(0, 0, view.width, view.height)
            return drawable
        }

        /**
         * Returns true only if the default display reports HDR and lists Dolby Vision among its
         * HDR types. A display that supports only other HDR formats returns false.
         */
        @JvmStatic
        fun isHdrSupported(context: Context): Boolean {
            // The string "display" is the name of the display system service. If the service or
            // the default display is missing, the result is false.
            val displayManager = context.getSystemService("display") as DisplayManager?
            val display = displayManager?.getDisplay(Display.DEFAULT_DISPLAY)
            if (display != null && display.isHdr) {
                val hdrTypes = display.hdrCapabilities.supportedHdrTypes
                for (type in hdrTypes) {
                    if (type == Display.HdrCapabilities.HDR_TYPE_DOLBY_VISION) {
                        return true
                    }
                }
            }
            return false
        }

        /**
         * Builds ExoPlayer fallback options from the current track selection: one location with
         * none excluded, plus the total track count and the number of tracks excluded at this
         * moment.
         */
        @JvmStatic
        fun summarizeEntries(manifest: ExoTrackSelection): LoadErrorHandlingPolicy.FallbackOptions {
            val nowMs = SystemClock.elapsedRealtime()
            val playlistEntries = manifest.length()
            var playlistSize = 0
            for (index in 0 until playlistEntries) {
                // Exclusion is checked against a single elapsedRealtime reading, so every track is
                // judged at the same instant. With 4 tracks and 1 excluded, the result is (1, 0,
                // 4, 1).
                if (manifest.isTrackExcluded(index, nowMs)) {
                    ++playlistSize
                }
            }
            return LoadErrorHandlingPolicy.FallbackOptions(1, 0, playlistEntries, playlistSize)
        }

        /**
         * Stores a FragmentFactory for klass in ViewPagerHost.registry under tag. The cast to a
         * Fragment class is unchecked, so it does not verify klass at this point.
         */
        @JvmStatic
        fun registerClass(klass: Class<*>, tag: String) {
            ViewPagerHost.registry[tag] = FragmentFactory(klass as Class<out androidx.fragment.app.Fragment>)
        }

        /**
         * Reads the int flag that writeNullableParcelable writes first. Any non-zero flag means a
         * value follows and the creator reads it; 0 gives null. The two methods must be used in
         * the same position in the parcel.
         */
        @JvmStatic
        fun readNullableParcelable(parcel: Parcel, creator: Parcelable.Creator<*>): Any? {
            if (parcel.readInt() != 0) {
                return creator.createFromParcel(parcel)
            }
            return null
        }

        @JvmStatic
        fun writeNullableParcelable(parcel: Parcel, parcelable: Parcelable?) {
            // Writes a presence flag of 1 or 0 before the value, so the reader knows whether to
            // call the creator.
            if (parcelable != null) {
                parcel.writeInt(1)
                // Flags of 0 means no PARCELABLE_WRITE_RETURN_VALUE handling.
                parcelable.writeToParcel(parcel, 0)
            } else {
                parcel.writeInt(0)
            }
        }

        /**
         * Inserts the one-character marker "T" and returns the index where it landed. The
         * requested offset is first pushed right by one for each ReplacementSpan that starts at or
         * before it.
         */
        @JvmStatic
        fun insertMarkerAt(spanBuilder: SpannableStringBuilder, offset: Int): Int {
            val totalLength = spanBuilder.toString().length
            val markers = spanBuilder.getSpans(0, totalLength, ReplacementSpan::class.java)
            var insertPos = offset
            // insertPos grows inside the loop, so a later span can be passed because of an earlier
            // shift. For example, offset 5 with spans starting at 2 and 6 goes 5 to 6 (since 5 >=
            // 2) and then 6 to 7 (since 6 >= 6), and the marker goes in at 7.
            for (marker in markers) {
                if (insertPos >= spanBuilder.getSpanStart(marker)) insertPos += "T".length
            }
            spanBuilder.insert(insertPos, "T")
            return insertPos
        }

        /**
         * Returns a fresh SpannableStringBuilder copy of the view's text after checking position
         * against the text length. position may equal the length, meaning the end of the text;
         * negative positions are not checked here.
         */
        @JvmStatic
        fun checkedTextBuilder(view: TagTextView, position: Int): SpannableStringBuilder {
            val length = view.text.length
            if (position > length) {
                throw IndexOutOfBoundsException(
                    RangeMessages.describeRange(
                        length, position,
                        "\u4e0b\u6807\u8d8a\u754c\uff0c\u5f53\u524d\u6587\u5b57\u957f\u5ea6:", ",position:"
                    )
                )
            }
            return SpannableStringBuilder(view.text)
        }

        /**
         * Builds the DownloadManager and DownloadStore once. Later calls return at once because
         * downloadManager is already set.
         */
        @JvmStatic
        @Synchronized
        fun initDownloadComponents(context: Context) {
            if (downloadManager == null) {
                val db = getDatabase(context)
                val cache = getDownloadCache(context)
                val config = getConfig()
                // A fixed pool of 6 threads is given to DownloadManager as its executor for
                // download work.
                val executor = Executors.newFixedThreadPool(6)
                downloadManager = DownloadManager(context, db, cache, config, executor)
                // The store is built with the same config instance and the manager just created,
                // so it sees the same downloads.
                downloadStore = DownloadStore(context, getConfig(), downloadManager)
            }
        }


        /**
         * Places the first baseline topPadding pixels below the top of the view. On SDK 28 and
         * above the platform setter does this; below, the top padding is adjusted by hand.
         */
        @JvmStatic
        fun setTopFontPadding(textView: TextView, topPadding: Int) {
            Preconditions.checkArgumentNonnegative(topPadding)
            if (Build.VERSION.SDK_INT >= 28) {
                Api28Helper.setFirstBaselineToTopHeight(textView, topPadding)
                return
            }
            val fontMetrics = textView.paint.fontMetricsInt
            // With font padding included, text starts at the font's top metric; without it, at the
            // ascent. Both are negative, so topPadding + topSpace is the padding still needed.
            // With ascent -18 and topPadding 24, the padding becomes 6.
            val topSpace =
                if (textView.includeFontPadding) fontMetrics.top else fontMetrics.ascent
            // If topPadding is no more than the font's own top space, the padding is left
            // unchanged, since it cannot go below 0.
            if (topPadding > Math.abs(topSpace)) {
                textView.setPadding(
                    textView.paddingLeft, topPadding + topSpace,
                    textView.paddingRight, textView.paddingBottom
                )
            }
        }

        /**
         * Places the last baseline bottomPadding pixels above the bottom of the view, using bottom
         * or descent depending on whether font padding is included.
         */
        @JvmStatic
        fun setBottomFontPadding(textView: TextView, bottomPadding: Int) {
            Preconditions.checkArgumentNonnegative(bottomPadding)
            val fontMetrics = textView.paint.fontMetricsInt
            val bottomSpace =
                if (textView.includeFontPadding) fontMetrics.bottom else fontMetrics.descent
            // descent and bottom are positive, so the padding is bottomPadding minus that space.
            // For example, descent 5 and bottomPadding 12 give a padding of 7; nothing changes
            // when bottomPadding is 5 or less.
            if (bottomPadding > Math.abs(bottomSpace)) {
                textView.setPadding(
                    textView.paddingLeft, textView.paddingTop,
                    textView.paddingRight, bottomPadding - bottomSpace
                )
            }
        }

        /**
         * Lazily creates the notification helper on the notification channel id "download_channel"
         * and keeps it for every later caller.
         */
        @JvmStatic
        @Synchronized
        fun getDownloadService(service: ExDownloadService): DownloadNotificationHelper {
            if (downloadService == null) {
                downloadService =
                    DownloadNotificationHelper(service, "download_channel")
            }
            return downloadService!!
        }

        /**
         * Creates the shared download cache in the "downloads" subfolder of getDownloadDir,
         * indexed through getDatabase.
         */
        @JvmStatic
        @Synchronized
        fun getDownloadCache(context: Context): Cache {
            if (downloadCache == null) {
                val downloadDir = File(getDownloadDir(context), "downloads")
                // NoOpCacheEvictor never removes content, so cached media stays until it is
                // deleted explicitly.
                val evictor = NoOpCacheEvictor()
                downloadCache = SimpleCache(downloadDir, evictor, getDatabase(context))
            }
            return downloadCache!!
        }

        /**
         * Builds one cache-backed data source factory for playback. It reads from the download
         * cache and falls back to the network through DefaultDataSource wrapped around the shared
         * config.
         */
        @JvmStatic
        @Synchronized
        fun getPlayerCache(context: Context): DataSource.Factory {
            if (playerCache == null) {
                val appContext = context.applicationContext
                val cacheConfig = getConfig()
                val upstreamFactory =
                    DefaultDataSource.Factory(appContext, cacheConfig)
                // Uses the application context, so the cache and database are never tied to an
                // activity passed in by the caller.
                val downloadCache = getDownloadCache(appContext)
                val params = CacheDataSource.Factory()
                params.setCache(downloadCache)
                params.setUpstreamDataSourceFactory(upstreamFactory)
                // With no write sink, playback only reads the cache and never adds to it. Only
                // downloads fill the cache.
                params.setCacheWriteDataSinkFactory(null)
                // After a cache read error, the rest of the request bypasses the cache and goes
                // upstream instead of failing.
                params.setFlags(CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR)
                playerCache = params
            }
            return playerCache!!
        }

        /**
         * Prefers the app-specific external files folder and falls back to internal filesDir when
         * getExternalFilesDir returns null, for example when external storage is unavailable.
         */
        @JvmStatic
        @Synchronized
        fun getDownloadDir(context: Context): File {
            if (externalFilesDir == null) {
                externalFilesDir = context.getExternalFilesDir(null)
                if (externalFilesDir == null) {
                    externalFilesDir = context.filesDir
                }
            }
            return externalFilesDir!!
        }


        @JvmStatic
        @Synchronized
        fun getDatabase(context: Context): DatabaseProvider {
            // Built on the application context, so holding it statically keeps no activity alive.
            if (databaseHelper == null) {
                databaseHelper =
                    StandaloneDatabaseProvider(context.applicationContext)
            }
            return databaseHelper!!
        }

        /**
         * Returns the single CompatConfig, creating it on first use. It is enabled before being
         * published, so no caller sees it disabled.
         */
        @JvmStatic
        @Synchronized
        fun getConfig(): DataSource.Factory {
            val existing = configInstance
            if (existing != null) return existing
            val config = CompatConfig()
            config.enabled = true
            configInstance = config
            return config
        }

        @JvmStatic
        fun urlDecode(url: String): String {
            val decoded: String
            try {
                // Turns "+" into a space and %xx escapes into UTF-8 characters. Malformed escapes
                // throw IllegalArgumentException, which is not caught here; the catch only wraps
                // the checked encoding exception.
                decoded = URLDecoder.decode(url, "utf-8")
            } catch (e: UnsupportedEncodingException) {
                throw RuntimeException("Error decoding url", e)
            }
            return decoded
        }

        /**
         * Calls setText only when the content actually differs, which avoids the relayout and text
         * listeners that setText would trigger for the same text.
         */
        @JvmStatic
        fun setTextIfChanged(textView: TextView, newText: CharSequence?) {
            val current = textView.text
            // Returns early when newText is the very same object, or when it is null and the
            // view's text is already empty.
            if (newText !== current && (newText != null || current.length != 0)) {
                // Spanned text is compared with equals, so any difference that equals detects
                // still triggers an update.
                if (newText is Spanned) {
                    if (newText == current) return
                } else if ((newText == null) == (current == null)) {
                    if (newText == null) return
                    val length = newText.length
                    // Plain text is compared character by character when the lengths match. "abc"
                    // against "abd" breaks at index 2 and then sets the text; texts of different
                    // lengths are set directly.
                    if (length == current.length) {
                        var i = 0
                        while (true) {
                            // every character matches: nothing to update
                            if (i >= length) return
                            if (newText[i] != current[i]) break
                            i++
                        }
                    }
                }
                textView.text = newText
            }
        }

        /**
         * Describes how the view lays out text so text can be precomputed for it. The
         * breakStrategy and hyphenationFrequency getters are used below 28 as well, so the view
         * must run on an SDK that has them.
         */
        @JvmStatic
        fun getTextMetricsParams(view: AppCompatTextView): PrecomputedTextCompat.Params {
            val sdkVersion = Build.VERSION.SDK_INT
            if (sdkVersion >= 28) {
                return PrecomputedTextCompat.Params(Api28Helper.textMetricsParams(view))
            }
            // The paint is copied, so later changes to the view's own paint do not change these
            // params.
            val paint = TextPaint(view.paint)
            var heuristic: TextDirectionHeuristic = TextDirectionHeuristics.FIRSTSTRONG_LTR
            val breakStrategy = view.breakStrategy
            val hyphenationFrequency = view.hyphenationFrequency
            // Password fields always use left-to-right, whatever the view's text direction.
            if (view.transformationMethod is PasswordTransformationMethod) {
                heuristic = TextDirectionHeuristics.LTR
            } else if (sdkVersion >= 28 && (view.inputType and 0xf) == 3) {
                val directionality = Character.getDirectionality(
                    Api28Helper.digitStrings(DecimalFormatSymbols.getInstance(view.textLocale))[0].codePointAt(0)
                )
                heuristic =
                    if (directionality != Character.DIRECTIONALITY_RIGHT_TO_LEFT &&
                        directionality != Character.DIRECTIONALITY_RIGHT_TO_LEFT_ARABIC
                    ) TextDirectionHeuristics.LTR else TextDirectionHeuristics.RTL
            } else {
                // A layoutDirection of 1 is View.LAYOUT_DIRECTION_RTL. It decides only the
                // fallback case where the text direction is inherited or first-strong.
                val rtlLayout = view.layoutDirection == 1
                // The values follow View's TEXT_DIRECTION constants: 2 any-RTL, 3 LTR, 4 RTL, 5
                // locale, 6 first-strong LTR, 7 first-strong RTL.
                when (view.textDirection) {
                    2 -> heuristic = TextDirectionHeuristics.ANYRTL_LTR
                    3 -> heuristic = TextDirectionHeuristics.LTR
                    4 -> heuristic = TextDirectionHeuristics.RTL
                    5 -> heuristic = TextDirectionHeuristics.LOCALE
                    // first-strong LTR keeps the default heuristic
                    6 -> {}
                    7 -> heuristic = TextDirectionHeuristics.FIRSTSTRONG_RTL
                    else -> if (rtlLayout) heuristic = TextDirectionHeuristics.FIRSTSTRONG_RTL
                }
            }
            return PrecomputedTextCompat.Params.Builder(paint).setTextDirection(heuristic).setBreakStrategy(breakStrategy).setHyphenationFrequency(hyphenationFrequency).build()
        }

        /**
         * On SDK 26 and above, returns the callback held inside a SelectionCallbackWrapper. Any
         * other callback, including null, is returned as it is.
         */
        @JvmStatic
        fun unwrapSelectionCallback(callback: ActionMode.Callback?): ActionMode.Callback? {
            return if (callback is SelectionCallbackWrapper && Build.VERSION.SDK_INT >= 26) callback.wrapped else callback
        }

        @JvmStatic
        fun wrapSelectionCallback(callback: ActionMode.Callback?, view: TextView): ActionMode.Callback? {
            val sdkVersion = Build.VERSION.SDK_INT
            // Wraps only on SDK 26 and 27. It never wraps twice and leaves null as null.
            if (sdkVersion >= 26 && sdkVersion <= 27 && callback !is SelectionCallbackWrapper && callback != null) {
                return SelectionCallbackWrapper(callback, view)
            }
            return callback
        }

        /**
         * On SDK 29 and above it calls the suppression helper directly. Below that, it tries the
         * helper until a NoSuchMethodError shows the call is unavailable, and from then on does
         * nothing for the rest of the process.
         */
        @JvmStatic
        fun suppressLayoutCompat(group: ViewGroup, suppress: Boolean) {
            if (Build.VERSION.SDK_INT >= 29) {
                LayoutSuppression.suppress(group, suppress)
                return
            }
            if (viewGroupHookEnabled) {
                try {
                    LayoutSuppression.suppress(group, suppress)
                } catch (e: NoSuchMethodError) {
                    viewGroupHookEnabled = false
                }
            }
        }

        /**
         * Returns a lower and upper bound for type that contain no captured projections. It
         * recurses through flexible bounds and type arguments, and returns the type unchanged as
         * both bounds when nothing applies.
         */
        @JvmStatic
        fun getTypeRange(type: TypeRef): Bounds<TypeRef, TypeRef> {
            if (TypeUtilities.isFlexible(type)) {
                // Each end of the flexible type is approximated on its own. The resulting lowers
                // form the new lower bound and the uppers form the new upper bound, and both keep
                // type's enhancement.
                val mr1: Bounds<TypeRef, TypeRef> = getTypeRange(TypeUtilities.lowerBound(type))
                val mr2: Bounds<TypeRef, TypeRef> = getTypeRange(TypeUtilities.upperBound(type))
                return Bounds<TypeRef, TypeRef>(
                    TypeUtilities.withEnhancement(
                        FlexibleTypeFactory.create(
                            TypeUtilities.lowerBound(mr1.lower),
                            TypeUtilities.upperBound(mr2.lower)
                        ), type
                    ),
                    TypeUtilities.withEnhancement(
                        FlexibleTypeFactory.create(
                            TypeUtilities.lowerBound(mr1.upper),
                            TypeUtilities.upperBound(mr2.upper)
                        ), type
                    )
                )
            }
            val ctor = type.typeConstructor()
            if (type.typeConstructor() is CapturedConstructor) {
                val projection = (ctor as CapturedConstructor).projection()
                // The projected type takes on type's nullability, so a nullable captured type
                // gives a nullable bound.
                val bound: TypeRef = Nullability.makeNullableIfNeeded(projection.type, type.isNullable())
                when (projection.kind()) {
                    // A captured in-projection is bounded below by its projected type and above by
                    // Any?.
                    Variance.IN_VARIANCE -> {
                        val nullableAnyType = BuiltIns.builtIns(type).nullableAnyType
                        return Bounds<TypeRef, TypeRef>(bound, nullableAnyType)
                    }

                    // A captured out-projection is bounded below by Nothing, made nullable only
                    // when type is, and above by its projected type.
                    Variance.OUT_VARIANCE -> {
                        val nothingBound =
                            Nullability.makeNullableIfNeeded(BuiltIns.builtIns(type).nullableNothingType, type.isNullable())
                        return Bounds<TypeRef, TypeRef>(nothingBound, bound)
                    }

                    else -> {
                        val message = "Only nontrivial projections should have been captured, not: $projection"
                        throw AssertionError(message)
                    }
                }
            }
            // Only types whose argument count matches the constructor's parameter count are split
            // into arguments. Any other type falls through to the unchanged range at the end.
            if (type.arguments().isNotEmpty() && type.arguments().size == ctor.parameters.size) {
                val substitutedArguments = ArrayList<TypeArgument>()
                val capturedArguments = ArrayList<TypeArgument>()
                val parameters = ctor.parameters
                for ((projection, parameter) in type.arguments().zip(parameters)) {
                    // A star projection counts as an out-projection. Otherwise, the parameter's
                    // declared variance is combined with the use-site variance of the projection.
                    val newVariance = when {
                        projection.isStar() -> Variance.OUT_VARIANCE
                        else -> VarianceCombiner.combine(
                            parameter.variance(),
                            projection.kind()
                        )
                    }
                    // Each argument becomes an (in, out) pair. Invariant uses the projected type
                    // for both, in pairs it with Any?, and out pairs Nothing? with it.
                    val typeArgument = when (newVariance) {
                        Variance.INVARIANT ->
                            TypeArgument(
                                parameter,
                                projection.type,
                                projection.type
                            )

                        Variance.IN_VARIANCE ->
                            TypeArgument(
                                parameter,
                                projection.type,
                                ParamBuiltIns.builtInsOf(parameter).nullableAnyType
                            )

                        Variance.OUT_VARIANCE ->
                            TypeArgument(
                                parameter,
                                ParamBuiltIns.builtInsOf(parameter).nullableNothingType,
                                projection.type
                            )
                    }
                    // Star arguments go into both lists unchanged, without recursing.
                    if (projection.isStar()) {
                        substitutedArguments.add(typeArgument)
                        capturedArguments.add(typeArgument)
                        continue
                    }
                    // Both ends are approximated recursively. The lower-bound list takes the
                    // in-end's upper and the out-end's lower, the tightest pair; the upper-bound
                    // list takes the in-end's lower and the out-end's upper, the widest pair.
                    val nextRange: Bounds<TypeRef, TypeRef> = getTypeRange(typeArgument.inProjection)
                    val lowerType = nextRange.lower
                    val upperType = nextRange.upper
                    val nextRangeUpper: Bounds<TypeRef, TypeRef> = getTypeRange(typeArgument.outProjection)
                    val nestedLowerType = nextRangeUpper.lower
                    val nestedUpperType = nextRangeUpper.upper
                    val typeParameter = typeArgument.typeParameter
                    substitutedArguments.add(TypeArgument(typeParameter, upperType, nestedLowerType))
                    capturedArguments.add(TypeArgument(typeParameter, lowerType, nestedUpperType))
                }
                // the lower bound collapses to Nothing when any argument is inconsistent
                val lowerBoundIsTrivial = substitutedArguments.any {
                    !TypeCheckerHolder.checker.isSubtypeOf(it.inProjection, it.outProjection)
                }
                val kt: TypeRef = if (lowerBoundIsTrivial) {
                    BuiltIns.builtIns(type).nullableNothingType
                } else {
                    approximateCapturedTypes(type, substitutedArguments)
                }
                return Bounds<TypeRef, TypeRef>(
                    kt,
                    approximateCapturedTypes(type, capturedArguments)
                )
            }
            return Bounds<TypeRef, TypeRef>(type, type)
        }

        /**
         * Rebuilds type with one projection per TypeArgument.
         */
        @JvmStatic
        fun approximateCapturedTypes(
            type: TypeRef,
            arguments: ArrayList<TypeArgument>
        ): TypeRef {
            val projections = arguments.map { argument ->
                val lower = argument.inProjection
                val upper = argument.outProjection
                // consistency check; its result is not used
                TypeCheckerHolder.checker.isSubtypeOf(lower, upper)
                // Equal bounds give an invariant projection of that type. Unequal bounds on an
                // in-variant parameter fall through and use the lower bound.
                if (lower != upper) {
                    val parameter = argument.typeParameter
                    if (parameter.variance() != Variance.IN_VARIANCE) {
                        // If the lower bound is Nothing-like, only the upper bound carries
                        // information, so it becomes an out-projection, or invariant when the
                        // parameter is already declared out.
                        if (TypeChecks.isNothingLike(lower) && parameter.variance() != Variance.IN_VARIANCE) {
                            return@map ProjectionImpl(
                                upper,
                                if (Variance.OUT_VARIANCE == parameter.variance()) Variance.INVARIANT else Variance.OUT_VARIANCE
                            )
                        }
                        // A nullable type-parameter-like upper bound is replaced by an
                        // in-projection of the lower bound. Otherwise the upper bound is used as
                        // an out-projection.
                        return@map if (TypeChecks.isTypeParameterLike(upper) && upper.isNullable()) {
                            ProjectionImpl(
                                lower,
                                if (Variance.IN_VARIANCE == parameter.variance()) Variance.INVARIANT else Variance.IN_VARIANCE
                            )
                        } else {
                            ProjectionImpl(
                                upper,
                                if (Variance.OUT_VARIANCE == parameter.variance()) Variance.INVARIANT else Variance.OUT_VARIANCE
                            )
                        }
                    }
                }
                ProjectionImpl(lower)
            }
            return TypeUtilities.replaceArguments(type, projections)
        }

        /**
         * Below SDK 28, sends an unhandled key event to the view registered for its key code. The
         * state is kept in an UnhandledKeyTracker stored in the view's tag. On 28 and above it
         * always returns false.
         */
        @JvmStatic
        fun dispatchUnhandledKey(view: View, event: KeyEvent): Boolean {
            if (Build.VERSION.SDK_INT < 28) {
                var tracker = view.getTag(R.id.tag_unhandled_key_event_manager) as UnhandledKeyTracker?
                var reference: WeakReference<*>? = null
                if (tracker == null) {
                    tracker = UnhandledKeyTracker()
                    tracker.viewsWithListeners = null
                    tracker.keyRefs = null
                    tracker.lastEvent = null
                    view.setTag(R.id.tag_unhandled_key_event_manager, tracker)
                }
                val lastEvent = tracker.lastEvent
                // The weak reference to the last event makes a second delivery of the same
                // KeyEvent object return false without being processed again.
                if (lastEvent == null || lastEvent.get() !== event) {
                    tracker.lastEvent = WeakReference(event)
                    // keyRefs maps key codes to weak references of target views. Here it is
                    // created if missing, read, and trimmed on key up.
                    if (tracker.keyRefs == null) tracker.keyRefs = SparseArray()
                    val keyRefs = tracker.keyRefs!!
                    // On key up the entry is removed, so the mapping for a key ends when the key
                    // is released.
                    if (event.action == KeyEvent.ACTION_UP) {
                        val index = keyRefs.indexOfKey(event.keyCode)
                        if (index >= 0) {
                            reference = keyRefs.valueAt(index) as WeakReference<*>?
                            keyRefs.removeAt(index)
                        }
                    }
                    if (reference == null) {
                        reference = keyRefs.get(event.keyCode) as WeakReference<*>?
                    }
                    if (reference != null) {
                        val target = reference.get() as View?
                        if (target != null && target.isAttachedToWindow) {
                            val listeners = target.getTag(R.id.tag_unhandled_key_listeners) as ArrayList<*>?
                            if (listeners != null) {
                                val lastIndex = listeners.size - 1
                                // The listeners are asked last-added first, until one handles the key.
                                for (i in lastIndex downTo 0) {
                                    if ((listeners[i] as ViewCompat.OnUnhandledKeyEventListenerCompat).onUnhandledKeyEvent(target, event)) break
                                }
                            }
                        }
                        // Returns true whenever a target reference was found, even if the view is
                        // gone, detached, or no listener handled the event.
                        return true
                    }
                }
            }
            return false
        }

        /**
         * Below SDK 28, dispatches a key event through the activity or dialog much as the platform
         * does, with unhandled-key listeners added. A null manager returns false, and on 28 and
         * above the manager handles everything.
         */
        @JvmStatic
        fun dispatchKeyEventCompat(
            manager: KeyEventDispatcher?,
            anchor: View?,
            callback: Window.Callback?,
            event: KeyEvent
        ): Boolean {
            if (manager == null) return false
            if (Build.VERSION.SDK_INT >= 28) {
                return manager.dispatchKeyEvent(event)
            }
            if (callback is Activity) {
                // onUserInteraction is called before anything else, as the platform does for an
                // activity's key events.
                callback.onUserInteraction()
                val window = callback.window
                // With an action bar, the menu key is offered to the
                // action bar through a reflective onMenuKeyEvent that is looked up only once.
                if (window.hasFeature(Window.FEATURE_ACTION_BAR)) {
                    val actionBar = callback.actionBar
                    if (event.keyCode == KeyEvent.KEYCODE_MENU && actionBar != null) {
                        if (!menuKeyMethodResolved) {
                            try {
                                onMenuKeyEventMethod = actionBar.javaClass.getMethod(
                                    "onMenuKeyEvent",
                                    KeyEvent::class.java
                                )
                            } catch (ignored: NoSuchMethodException) {
                            }
                            menuKeyMethodResolved = true
                        }
                        var handled = false
                        val method = onMenuKeyEventMethod
                        if (method != null) {
                            try {
                                val result = method.invoke(actionBar, event)
                                if (result != null) {
                                    // The reflective result is cast to Boolean. If the lookup
                                    // failed or the call threw, handled stays false and dispatch
                                    // goes on to the window.
                                    handled = result as Boolean
                                }
                            } catch (ignored: IllegalAccessException) {
                            } catch (ignored: InvocationTargetException) {
                            }
                        }
                        if (handled) {
                            return true
                        }
                    }
                }
                // The order is: the window's view hierarchy, then the unhandled-key listeners on
                // the decor view, and finally KeyEvent.dispatch, which calls the activity's own
                // onKeyDown or onKeyUp.
                if (!window.superDispatchKeyEvent(event)) {
                    val decorView = window.decorView
                    if (!ViewKeyHelper.dispatchUnhandled(decorView, event)) {
                        val dispatcherState = decorView?.keyDispatcherState
                        return event.dispatch(callback, dispatcherState, callback)
                    }
                }
                return true
            }
            if (callback is Dialog) {
                if (!dialogKeyFieldResolved) {
                    try {
                        // Dialog keeps its key listener in a private field, so reflection is the
                        // only way to offer the key to it first, as the platform does.
                        onKeyListenerField = Dialog::class.java.getDeclaredField("mOnKeyListener")
                        onKeyListenerField!!.isAccessible = true
                    } catch (ignored: NoSuchFieldException) {
                    }
                    dialogKeyFieldResolved = true
                }
                val keyListenerField = onKeyListenerField
                var listener: DialogInterface.OnKeyListener? = null
                if (keyListenerField != null) {
                    try {
                        listener = keyListenerField.get(callback) as DialogInterface.OnKeyListener?
                    } catch (ignored: IllegalAccessException) {
                        listener = null
                    }
                }
                // The listener can take the event. If there is no listener or it returns false,
                // the same window chain as for activities runs.
                if (listener == null || !listener.onKey(callback, event.keyCode, event)) {
                    val window = callback.window!!
                    if (!window.superDispatchKeyEvent(event)) {
                        val decorView = window.decorView
                        if (!ViewKeyHelper.dispatchUnhandled(decorView, event)) {
                            val dispatcherState = decorView?.keyDispatcherState
                            return event.dispatch(callback, dispatcherState, callback)
                        }
                    }
                }
                return true
            }
            // For any other callback, the anchor's unhandled-key listeners go first and the
            // manager goes second.
            return (anchor != null && ViewKeyHelper.dispatchUnhandled(anchor, event)) ||
                manager.dispatchKeyEvent(event)
        }

        /**
         * Below SDK 33, POST_NOTIFICATIONS is not a runtime permission, so it is reported as
         * granted only if notifications are enabled for the app. Every other case is checked
         * against this process's pid and uid.
         */
        @JvmStatic
        fun checkSelfPermission(context: Context, permission: String?): Int {
            if (permission == null) {
                throw NullPointerException("permission must be non-null")
            }
            val sdkVersion = Build.VERSION.SDK_INT
            return if (sdkVersion >= 33 || !TextUtils.equals("android.permission.POST_NOTIFICATIONS", permission)) {
                context.checkPermission(permission, Process.myPid(), Process.myUid())
            } else if (NotificationManagerCompat.from(context).areNotificationsEnabled()) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED
        }

        /**
         * Returns a if it is non-null, otherwise b. Throws only when both are null.
         */
        @JvmStatic
        fun firstNonNull(a: Any?, b: Any?): Any {
            if (a != null) return a
            if (b == null) throw NullPointerException("Both parameters are null")
            return b
        }

        /**
         * Counts the bytes input would take when encoded as UTF-8, without encoding it. For
         * example, "a", "é", "€" and a surrogate-pair emoji count 1 + 2 + 3 + 4 = 10.
         */
        @JvmStatic
        fun utf8Length(input: String): Long {
            var byteCount = 0L
            val inputLength = input.length
            if (inputLength < 0) {
                throw IllegalArgumentException(
                    RangeMessages.describeRange(
                        inputLength, 0, "endIndex < beginIndex: ", " < "
                    ).toString()
                )
            }
            if (inputLength > input.length) {
                throw IllegalArgumentException(
                    RangeMessages.describeRangeBuilder(
                        inputLength, "endIndex > string.length: ", " > "
                    ).append(input.length).toString()
                )
            }
            var i = 0
            while (i < inputLength) {
                val char1 = input[i]
                if (char1 < '\u0080') {
                    byteCount += 1L
                } else if (char1 < '\u0800') {
                    byteCount += 2L
                } else if (char1 >= '\ud800' && char1 <= '\udfff') {
                    val next = i + 1
                    val char2 = if (next < inputLength) input[next] else '\u0000'
                    if (char1 <= '\udbff' && char2 >= '\udc00' && char2 <= '\udfff') {
                        // valid surrogate pair: one 4-byte code point
                        byteCount += 4L
                        i += 2
                    } else {
                        // unpaired surrogate is encoded as a single replacement byte
                        byteCount += 1L
                        i = next
                    }
                    continue
                } else {
                    byteCount += 3L
                }
                i++
            }
            return byteCount
        }

        /**
         * On SDK 28 and above it uses the platform's main executor. Below, it wraps a Handler on
         * the context's main looper, so each task runs on the main thread.
         */
        @JvmStatic
        fun getMainExecutor(context: Context): Executor {
            if (Build.VERSION.SDK_INT >= 28) {
                return Api28Helper.mainExecutor(context)
            }
            val mainHandlerObj = Handler(context.mainLooper)
            return HandlerExecutor(mainHandlerObj, 1)
        }
    }

    /**
     * These instance members are implemented by subclasses. None of the companion helpers above
     * calls them.
     */
    abstract fun setAllCaps(allCaps: Boolean)

    abstract fun getFilters(filters: Array<InputFilter>): Array<InputFilter>

    abstract fun wrapTransformationMethod(method: TransformationMethod?): TransformationMethod?

    abstract fun setEnabled(enabled: Boolean)

    abstract fun isEnabled(): Boolean
}
