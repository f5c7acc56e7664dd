/*
 * Packs many unrelated one-argument callbacks into one callable object, picking the behaviour by
 * the integer given at construction. Most cases take a network result, a user choice or an error
 * and write it into shared singletons: UserManager, MarketingStore, AnnouncementStore,
 * PlayerSettings and FailureCounter. Others only log, style a state view or set up a JSON builder.
 * Cases 17, 18, 19 and 28 return a computed value for use as a transform or predicate, and every
 * other case returns Unit. Each case casts its argument to one fixed type, so the caller must pair
 * each index with that argument type.
 */
package com.lornetra

import android.view.Gravity
import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView

import com.c.data.Announcement
import com.c.data.AnnouncementList
import com.c.data.Me
import com.c.data.XuSimpleNullResult
import com.c.data.XuSimpleResult
import com.c.marketing.base.AppMarketingInfo
import com.c.ui.arch.XuArchActivity
import com.c.ui.state.SimpleStateView
import com.clicks.ClickListenerLambda
import com.common.AnnouncementStore
import com.common.Logger
import com.obvara.EventChannel
import com.hkanC300000V250826.T120704.R
import com.marketing.MarketingStore
import com.player.PlayerSettings
import kotlinx.serialization.json.JsonBuilder
import com.solrenix.film.video.data.VodSpeed
import com.sorting.ComparatorLambda
import com.stats.FailureCounter
import com.user.UserManager

/**
 * caseIndex is fixed for the life of the instance, so one instance always runs the same branch on
 * every call.
 */
class CallbackLambda(val caseIndex: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        when (caseIndex) {

            24 -> {
                // Failed results are ignored, and the stored user is left as it was.
                val result = p1 as XuSimpleResult<*>
                // A successful result whose data is not a Me throws ClassCastException instead of
                // being skipped.
                if (result.isSuccess) UserManager.updateUser(result.data as Me)
            }

            25 -> {
                val info = p1 as AppMarketingInfo
                MarketingStore.save(info)
                // Only the number of entries is logged, not the entries themselves.
                Logger.log("ad it=${info.data.size}")
            }

            26 -> {
                val result = p1 as XuSimpleResult<*>
                if (result.isSuccess) {
                    Logger.log("announcement it=${(result.data as List<*>).size}")
                    @Suppress("UNCHECKED_CAST")
                    val data = result.data as List<Announcement>
                    // An empty server list clears every stored announcement, so the store never
                    // holds entries the server no longer sends.
                    if (data.isEmpty()) {
                        AnnouncementStore.announcements = AnnouncementList()
                    } else {
                        // These ids are the server's current set, and the filter below uses them
                        // to drop stored entries the server no longer lists.
                        val ids = data.map { it.id }
                        val currentTimeMillis = System.currentTimeMillis()
                        val savedIds = AnnouncementStore.announcements.list.map { it.id }
                        // Stored entries keep their stored order, and new ones are appended after
                        // them; the comparator below sets the final order.
                        val merged = AnnouncementStore.announcements.list.toMutableList()
                        for (announcement in data) {
                            if (savedIds.contains(announcement.id)) {
                                val index = savedIds.indexOf(announcement.id)
                                if (index >= 0) {
                                    // Take the server's content but keep the stored id and display bookkeeping
                                    merged[index] = merged[index].copy(
                                        imagePath = announcement.imagePath,
                                        imageGroup = announcement.imageGroup,
                                        linkUrl = announcement.linkUrl,
                                        title = announcement.title,
                                        subTitle = announcement.subTitle,
                                        content = announcement.content,
                                        startTime = announcement.startTime,
                                        endTime = announcement.endTime,
                                        intervalHour = announcement.intervalHour,
                                        displayCount = announcement.displayCount
                                    )
                                    Logger.log("notice update $index-> ${announcement.id}")
                                    continue
                                }
                                Logger.log("notice fail add $index->${announcement.id}")
                                merged.add(announcement)
                                continue
                            }
                            merged.add(announcement)
                        }
                        // Drop expired, fully displayed and no longer served announcements
                        val visible = merged.filter {
                            val endTime = it.endTime
                            // An endTime of 0 means no end date. With now = 1000, an endTime of
                            // 500 is dropped. With displayCount = 3, a displayTotal of 4 is
                            // dropped, but a displayTotal of 3 is kept because the test is
                            // strictly greater.
                            !(1L <= endTime && endTime < currentTimeMillis
                                    || it.displayCount > 0L && it.displayTotal > it.displayCount
                                    || !ids.contains(it.id))
                        }
                        // The whole list is replaced in one assignment, so readers of the store
                        // never see the half-merged list.
                        AnnouncementStore.announcements = AnnouncementList(visible.sortedWith(ComparatorLambda(11)))
                    }
                }
            }

            27 -> {
                val isSignedIn = p1 as Boolean
                Logger.log("bMe onSignInChanged UD " + isSignedIn)
                // The phone-bound event is posted only when signed in and the current user has a
                // bound phone; signing out always posts the unbound event.
                if (isSignedIn && UserManager.currentUser.isBindPhone) {
                    EventChannel.phoneBound.post(Any())
                } else {
                    EventChannel.phoneUnbound.post(Any())
                }
            }

            28 -> {
                val match = p1 as MatchResult
                // The regex must define at least three groups, or get(3) throws. Groups that did
                // not take part in the match give empty strings.
                val s = match.groupValues.get(1)
                val s2 = match.groupValues.get(2)
                val s3 = match.groupValues.get(3)
                // Empty groups are skipped, so groups "a", "", "c" become "a c" with no double
                // space.
                return listOf(s, s2, s3).filter { it.isNotEmpty() }.joinToString(" ")
            }

            0 -> {
                val result = p1 as XuSimpleNullResult<*>
                Logger.log("player clogOnline it= ${result.data}")
            }
            1 -> {
                val e = p1 as Throwable
                Logger.log("player clogOnline catch= $e")
            }
            2 -> {
                // Cases 2 and 6 do the same thing, taking only the speed field of the VodSpeed.
                val speed = p1 as VodSpeed
                PlayerSettings.setSpeed(speed.speed)
            }
            3 -> {
                val result = p1 as XuSimpleNullResult<*>
                Logger.log("logOnline vod it= ${result.data}")
            }
            4 -> {
                val e = p1 as Throwable
                Logger.log("logOnline vod catch= $e")
            }

            5 -> {
                val result = p1 as XuSimpleNullResult<*>
                Logger.log("down-- res ${result.data}")
            }
            6 -> {
                val speed = p1 as VodSpeed
                PlayerSettings.setSpeed(speed.speed)
            }
            7 -> {
                // Cases 7 and 10 both set the mode, and cases 8 and 11 both set the level, from a
                // bare Int.
                PlayerSettings.setMode(p1 as Int)
            }

            8 -> {
                PlayerSettings.setLevel(p1 as Int)
            }
            9 -> {
                PlayerSettings.setSpeed(p1 as Float)
            }

            10 -> {
                PlayerSettings.setMode(p1 as Int)
            }

            11 -> {
                PlayerSettings.setLevel(p1 as Int)
            }

            12 -> {
                // This is the same as case 25.
                val info = p1 as AppMarketingInfo
                MarketingStore.save(info)
                Logger.log("ad it=${info.data.size}")
            }

            14 -> {
                // The cast throws if the value is not a Boolean; the value is otherwise unused.
                p1 as Boolean
            }

            13 -> {
                val view = p1 as SimpleStateView
                val vText: AppCompatTextView = view.vText
                vText.textSize = 12f
                vText.gravity = Gravity.CENTER
                vText.setTextColor(vText.context.getColor(R.color.textPrimary))

                val vButton: TextView = view.vButton
                // The tint and state animator are cleared so that the drawable set next shows as
                // is, without the default button elevation changes.
                vButton.backgroundTintList = null
                vButton.stateListAnimator = null
                vButton.setBackgroundResource(R.drawable.commond_btn_rect_select)
                vButton.setTextColor(vButton.context.getColor(R.color.textBg))
                vButton.textSize = 12f
                // A zero minimum height and zero padding let the 12sp buttons shrink to fit their
                // drawable and text.
                vButton.minHeight = 0
                vButton.setPadding(0, 0, 0, 0)

                val vButtonLeft: TextView = view.vButtonLeft
                vButtonLeft.backgroundTintList = null
                vButtonLeft.stateListAnimator = null
                vButtonLeft.setBackgroundResource(R.drawable.commond_btn_send_select)
                vButtonLeft.setTextColor(vButtonLeft.context.getColor(R.color.textSecondary))
                vButtonLeft.textSize = 12f
                vButtonLeft.minHeight = 0
                vButtonLeft.text = "切换DOH"
                vButtonLeft.setPadding(0, 0, 0, 0)
                vButtonLeft.setOnClickListener(ClickListenerLambda(0))
            }
            15 -> {
                (p1 as JsonBuilder).apply {
                    // Unknown JSON keys are skipped instead of failing the decode.
                    ignoreUnknownKeys = true
                    // Nulls and unknown enum values sent for non-nullable properties with defaults
                    // decode to those defaults instead of throwing.
                    coerceInputValues = true
                }
            }
            16 -> {
                val e = p1 as Throwable
                // The counter is incremented before logging, so it counts every history failure
                // that reaches this case.
                FailureCounter.historyErrors++
                Logger.log("FixHome History $e")
            }

            // A Sequence is turned into its iterator, as a flattening transform needs.
            17 -> return (p1 as Sequence<*>).iterator()

            18 -> {
                // This is the identity function and returns its argument unchanged.
                return p1
            }

            19 -> {
                // Returns a Boolean, so this case works as a null-test predicate.
                return p1 == null
            }
            20 -> {
                p1 as View
                Logger.log("fuck adStart")
            }

            21 -> {
                p1 as View
                Logger.log("cast ...")
            }

            22 -> {
                val result = p1 as XuSimpleNullResult<*>
                Logger.log("logOnline cinema it= ${result.data}")
            }

            23 -> {
                val e = p1 as Throwable
                Logger.log("logOnline cinema catch= $e")
            }

            else -> {
                // Any index not listed above lands here, expects a Throwable and only counts it as
                // a pay error.
                p1 as Throwable
                FailureCounter.payErrors++
            }
        }
        // Cases that do not return early give Unit to the caller.
        return Unit
    }

    /**
     * The activity is not used; only caseIndex is passed on to the primary constructor.
     */
    constructor(activity: XuArchActivity, caseIndex: Int): this(caseIndex)
}
