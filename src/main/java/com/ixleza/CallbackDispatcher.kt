/*
 * Routes each callback call to a screen-specific handler chosen by caseIndex, so one Function1
 * type serves feedback submission, main-tab switching, settings links, invite sharing, restoring
 * sub-tabs from paths, back-to-top, trade shortcuts and comment-delete prompts. The constructor
 * fixes receiver, payload and the case. Each invoke casts receiver, payload and the argument to
 * the types that branch expects, so whoever creates it must pair them correctly or a cast throws
 * ClassCastException. Early returns give Unit and the method ends with Unit, so callers get no
 * result. Several branches hand work to other callbacks or listeners built with their own numeric
 * codes.
 */
package com.ixleza

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.Window
import androidx.appcompat.widget.AppCompatTextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.res.ResourcesCompat
import androidx.core.net.toUri
import com.c.data.Tab
import com.c.data.TagItem
import com.c.data.TagTab
import com.c.data.XuSimpleNullResult
import com.databinding.FeedPageBinding
import com.databinding.ListPageBinding
import com.dialog.DialogBuilderUtils
import com.discover.DiscoverLaterPage
import com.discover.DiscoverRankPage
import com.discover.ScrollableFeedPage
import com.discover.ScrollableListPage
import com.app.AppEvents
import com.extensions.CommonExt
import com.feedback.FeedbackApi
import com.forms.FeedbackBinding
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import com.hkanC300000V250826.T120704.R
import com.listeners.CancelListener
import com.listeners.DeleteListener
import com.logging.AppLog
import com.net.ServiceFactory as ApiClient
import com.request.RequestLauncher
import com.app.callbacks.ResourceUtils
import com.router.Router
import com.solrenix.film.main.ui.FeedbackActivity
import com.solrenix.film.main.ui.MainActivity
import com.solrenix.film.main.ui.SettingActivity
import com.solrenix.film.sb.data.TradeOrder
import com.solrenix.film.sb.ui.TradeActivity
import com.solrenix.film.sb.ui.TradeDetailActivity
import com.solrenix.film.video.data.VideoDetail
import com.solrenix.film.video.ui.article.ArticleCommentDetailActivity
import com.solrenix.film.video.ui.article.CommentItemView
import com.solrenix.film.video.ui.article.CommentReplySubView
import com.solrenix.film.video.ui.article.ReplyView
import com.solrenix.film.video.ui.video.VideoDetailActivity
import com.rennonor.UserSession
import com.share.ShareUtils
import com.text.StringUtil
import com.theme.AppColors
import com.tip.TipActionHandler
import com.brilaria.TradeBinding
import com.toast.ToastUtils
import com.zalvovel.VideoFeedFragment
import com.video.VideoTabHost

/**
 * Shared callback for several screens; [caseIndex] selects which handler runs.
 */
class CallbackDispatcher(
    @JvmField val receiver: Any?,
    @JvmField val payload: Any?,
    @JvmField val caseIndex: Int,
) : Function1<Any?, Any?> {

    /**
     * p1 is the argument supplied when the event fires: a View for click branches, a TabLayout.Tab
     * for case 1, a path string for cases 4, 9 and 10, and a result object for cases 3 and 5.
     */
    override fun invoke(p1: Any?): Any? {
        // Cases 0 to 14 each have their own branch, and every other value, negative ones included,
        // falls to the else branch, which treats receiver as a ReplyView.
        when (caseIndex) {
            0 -> {
                // The bare cast only checks that the click argument is a View; the view is not
                // used afterwards.
                p1 as View
                val self = receiver as FeedbackActivity

                // Checks run in order: at least one selected type, then non-empty text. The first
                // failure shows its toast and returns before any service or request is created.
                if (self.selectedTypes.isEmpty()){
                    ToastUtils.showToast(self, R.string.main_toast_feedback_select)
                    return Unit
                }

                val feedbackContentView = payload as FeedbackBinding
                val feedbackContent = CommonExt.getInputText(feedbackContentView.contentInput)
                if (feedbackContent.isEmpty()) {
                    ToastUtils.showToast(self, R.string.main_feedback_hit)
                    return Unit
                }


                // A service proxy is created on every submit. The request takes the contact fields
                // from the activity and the selected types joined by commas, so types ["a","b"]
                // are sent as "a,b".
                val apiBean = ApiClient.createService(FeedbackApi::class.java)
                val request = apiBean.submitFeedback(
                    self.contactPhone,
                    self.contactName,
                    self.contactEmail,
                    self.contactQq,
                    self.selectedTypes.joinToString(","),
                    feedbackContent
                )

                // The bound request gets SubmitCallback code 0 as its main handler and code 1 as
                // onComplete, both on the same activity. onComplete is set before the launch call
                // below, so it is already in place when the request runs.
                CommonExt.bindRequest(request, self, SubmitCallback(self, 0)).apply {
                    onComplete = SubmitCallback(self, 1)
                }.also {
                    RequestLauncher.launchWithLoading(
                        it,
                        self,
                        self.getString(com.solrenix.film.main.R.string.common_loading)
                    )
                }
            }
            1 -> {
                // The tab's tag must hold a Tab. Here receiver is the activity Window and payload
                // is the MainActivity.
                val tab = p1 as TabLayout.Tab
                val tabData =  tab.tag as Tab


                val window = receiver as Window
                // Light status is cleared first and then set again from the tab name below, so the
                // final state depends only on the branch taken.
                ToastUtils.setWindowLightStatus(window, false)

                // 系统状态栏前景色（文字、图标）
                val lightStatusTabs = listOf("home", "live", "thread")
                // For "home", "live" and "thread", the status bar turns white with light-status
                // mode on. Every other name, "video" included, gets a transparent bar with the
                // mode off.
                if (lightStatusTabs.contains(tabData.name)) {
                    ToastUtils.setWindowLightStatus(window, true)
                    window.statusBarColor = Color.WHITE
                } else {
                    ToastUtils.setWindowLightStatus(window, false)
                    window.statusBarColor = Color.TRANSPARENT
                }



                val isVideo = tabData.name == "video"
                val self = payload as MainActivity

                ResourceUtils.logDebug("isVideo = $isVideo | lastIsVideo = ${self.lastIsVideo}")

                // The bottom bar is hidden only on the video tab.
                self.bottomBar.visibility = if (!isVideo) View.VISIBLE else View.GONE

                // This block runs only when switching between the video and non-video groups.
                // Going from "home" to "live" skips it, while "home" to "video" restyles the
                // system bars and every tab. lastIsVideo is updated first, so selecting the same
                // group again does nothing here.
                if (self.lastIsVideo != isVideo) {
                    self.lastIsVideo = isVideo
                    self.getTabLayout().isActivated = isVideo

                    if (isVideo) {
                        ToastUtils.getStatusBarController(self).apply {
                            ToastUtils.setWindowTransparent(this.target as Window, false)
                            applyNavigationBarColor(AppColors.videoNavigationBarColor)
                            setLightStatusBar(false)
                        }
                    } else {
                        ToastUtils.getStatusBarController(self).apply {
                            ToastUtils.setWindowTransparent(this.target as Window, false)
                            applyNavigationBarColor(Color.TRANSPARENT)
                            setLightStatusBar(true)
                        }
                    }

                    // 更新选中项的颜色
                    val color = if (isVideo) {
                        R.color.commonc_tab_video_text_select
                    } else {
                        R.color.commonc_tab_main_text_select
                    }
                    // Tabs with no custom view are skipped; any custom view must be an
                    // AppCompatTextView or the cast throws.
                    for (index in 0 until self.getTabLayout().tabCount) {
                        val customView = self.getTabLayout().getTabAt(index)?.customView ?: continue
                        (customView as AppCompatTextView).apply {
                            setTextColor(
                                ResourcesCompat.getColorStateList(
                                    resources, color, self.theme
                                )
                            )
                            setSupportCompoundDrawablesTintList(
                                ResourcesCompat.getColorStateList(
                                    resources, color, self.theme
                                )
                            )

                            // 1. 允许 View 继承父控件的 pressed 和 selected 状态
                            isDuplicateParentStateEnabled = true


                            // 2. 通知系统重新计算 Drawable 的状态
                            customView.refreshDrawableState()
                        }
                    }
                }

                val typ =  tabData.name
                ResourceUtils.logDebug("main tab ${typ}")
                // The pager host switches by tab name after all styling, whether or not the video
                // group changed.
                self.pagerHost.setCurrentTag(typ)
                // Only the "sb" tab sends MAIN_GAME with both flags false; every other tab sends
                // it with both flags true.
                if (tabData.name == "sb"){
                    AppEvents.send("MAIN_GAME", false, false)
                } else {
                    AppEvents.send("MAIN_GAME", true, true)
                }
            }
            2 -> {
                p1 as View
                val contact = receiver as String
                val self = payload as SettingActivity

                // An empty contact string shows a message instead of navigating. Otherwise the
                // string is parsed as a URI and routed with an empty Bundle.
                if (contact.isEmpty()) {
                    ToastUtils.showMessage(self, "访问官网或者联系客服")
                } else {
                    val bdl = Bundle()
                    Router.navigate(self, contact.toUri(), bdl)
                }
            }
            3 -> {
                val result = p1 as XuSimpleNullResult<*>
                val self = receiver as VideoDetailActivity
                // On success, the invite code in data is stored and shared. data must be a
                // non-null String or the !! and cast throw. The copy toast appears only when the
                // result carries no action.
                if (result.isSuccess()) {
                    val action = result.action
                    if (action == null) {
                        ToastUtils.showToast(self, com.solrenix.film.video.R.string.user_toast_success_copy_invite)
                    }
                    self.videoId = (payload as VideoDetail).id
                    val data = result.data!! as String
                    self.inviteCode = data
                    ShareUtils.permShare(self, data)
                }
                // Any action is handled whether the result succeeded or not, after the success
                // work above.
                result.action?.let { TipActionHandler.handle(self, it) }
            }
            4 -> {
                val currentPath = p1 as String
                // The vTab query value from the current path picks which video sub-tab to restore;
                // nothing happens when it is empty.
                val videoTabId =  Router.queryParam(currentPath, "vTab")

                ResourceUtils.logDebug("vTab select start")
                if (StringUtil.isEmpty(videoTabId).not()){
                    val videoTabs =  receiver as List<TagTab>
                    // Matching runs only with two or more tabs, so a single-tab list never changes
                    // the selection.
                    if ( videoTabs.size > 1){
                        var findIndex  = videoTabs.indexOfFirst { it.id == videoTabId }
                        AppLog.logIndex(findIndex,"vTab sub findIndex ")
                        // indexOfFirst gives -1 when no id matches, and that case is skipped. The
                        // tab that is already selected is skipped too, so select is not repeated.
                        // For example, a vTab matching index 2 while tab 0 is selected selects tab
                        // 2.
                        if (findIndex > -1 && findIndex != (payload as VideoTabHost).tabLayoutLazy.value.selectedTabPosition) {
                            (payload as VideoTabHost).tabLayoutLazy.value.getTabAt(findIndex)?.select()
                        }
                    }
                }
            }
            5 -> {
                val result = p1 as XuSimpleNullResult<*>
                val self = receiver as VideoFeedFragment
                if (result.isSuccess()) {
                    val action = result.action
                    if (action == null) {
                        ToastUtils.showFragmentToast(self, com.solrenix.film.video.R.string.user_toast_success_copy_invite)
                    }
                    // Same flow as case 3 but inside a fragment: the toast and action go through
                    // the fragment helpers, and sharing uses requireContext, which throws if the
                    // fragment is not attached.
                    self.videoId = (payload as VideoDetail).id
                    self.inviteCode = result.data!! as String
                    ShareUtils.permShare(self.requireContext(), self.inviteCode)
                }
                result.action?.let { TipActionHandler.handleInFragment(self, it) }
            }
            6 -> {
                p1 as View
                val self = receiver as TradeActivity

                // The tradable amount is checked before anything is filled in; zero or a negative
                // value shows a message and leaves the input unchanged.
                val accountMoney = UserSession.gameMe.canTradeAmount
                if (accountMoney <= 0.0) {
                    ToastUtils.showMessage(self, "可提现金额不足！")
                } else {
                    val money = UserSession.gameMe.canTradeAmount
                    val moneyView = payload as TradeBinding
                    // The full tradable amount is written as Double text, so 12.5 becomes "12.5".
                    // The fee display is refreshed afterwards so it reflects the new input.
                    moneyView.amountInput.setText(money.toString())

                    self.refreshFeeDisplay()
                }
            }
            7 -> {
                p1 as View
                val order = payload as TradeOrder
                // The order id is shared, with the detail activity as context.
                ShareUtils.permShare(receiver as TradeDetailActivity, order.id)
            }
            8 -> {
                val view = p1 as View
                val self = receiver as ScrollableListPage
                // Scroll to position
                self.getBinding().recyclerView.scrollToPosition(0)
                // Reset AppBarLayout scroll position
                val behavior = ((payload as ListPageBinding).appBarLayout.layoutParams as CoordinatorLayout.LayoutParams).behavior
                // The offset is reset to 0 only when the behavior is an AppBarLayout.Behavior that
                // is currently offset. The list has already scrolled to the top, and the clicked
                // back-to-top view is hidden after this.
                if (behavior is AppBarLayout.Behavior && behavior.topAndBottomOffset != 0) {
                    behavior.topAndBottomOffset = 0
                }
                // Hide the back-to-top view after scrolling
                view.visibility = View.GONE
            }
            9 -> {
                val currentPath = p1 as String
                val videoTabId =  Router.queryParam(currentPath, "disTab")

                ResourceUtils.logDebug("disTab rank start")
                if (StringUtil.isEmpty(videoTabId).not()){
                    val videoTabs =  receiver as List<TagItem>
                    if (videoTabs.isNotEmpty()){
                        // Only the first TagItem's data list is searched for the disTab id; any
                        // later items are ignored, and an empty receiver list skips matching
                        // entirely.
                        var findIndex  = videoTabs.first().data.indexOfFirst { it.id == videoTabId }
                        AppLog.logIndex(findIndex,"disTab rank findIndex ")
                        if (findIndex > -1 && findIndex != (payload as DiscoverRankPage).tabLayoutLazy.value.selectedTabPosition) {
                            (payload as DiscoverRankPage).tabLayoutLazy.value.getTabAt(findIndex)?.select()
                        }
                    }
                }
            }
            // Same tab-restoring flow as case 9, with the same disTab key, but applied to
            // DiscoverLaterPage.
            10 -> {
                val currentPath = p1 as String
                val videoTabId =  Router.queryParam(currentPath, "disTab")

                ResourceUtils.logDebug("disTab later start")
                if (StringUtil.isEmpty(videoTabId).not()){
                    val videoTabs =  receiver as List<TagItem>
                    if (videoTabs.isNotEmpty()){
                        var findIndex  = videoTabs.first().data.indexOfFirst { it.id == videoTabId }
                        AppLog.logIndex(findIndex,"disTab later findIndex ")
                        if (findIndex > -1 && findIndex != (payload as DiscoverLaterPage).tabLayoutLazy.value.selectedTabPosition) {
                            (payload as DiscoverLaterPage).tabLayoutLazy.value.getTabAt(findIndex)?.select()
                        }
                    }
                }
            }
            // Same back-to-top steps as case 8, but for the feed page and its binding.
            11 -> {
                val view = p1 as View
                val self = receiver as ScrollableFeedPage
                // Scroll to position
                self.getBinding().recyclerView.scrollToPosition(0)
                // Reset AppBarLayout scroll position
                val behavior = ((payload as FeedPageBinding).appBarLayout.layoutParams as CoordinatorLayout.LayoutParams).behavior
                if (behavior is AppBarLayout.Behavior && behavior.topAndBottomOffset != 0) {
                    behavior.topAndBottomOffset = 0
                }
                // Hide the back-to-top view after scrolling
                view.visibility = View.GONE
            }
            12 -> {
                p1 as View
                val deepLink = payload as String
                // The deep link comes from the payload fixed at construction, not from the clicked
                // view.
                Router.navigate(receiver as ArticleCommentDetailActivity, deepLink.toUri(), Bundle())
            }
            13 -> {
                p1 as View
                val self = receiver as CommentItemView
                val binding = self.binding
                val itemId = binding.comment?.id
                // Deletion is offered only when the comment exists, has an id and canDeleteX is
                // true; otherwise the click does nothing.
                if (itemId != null && binding.comment?.canDeleteX == true) {
                    DialogBuilderUtils.createDialog(payload as Context, ResourceUtils.getString(com.solrenix.film.video.R.string.common_dialog_delete_review)).apply {
                        // The listeners carry the numeric codes 14 and 18 unchanged. payload must
                        // be a Context to build the dialog.
                        setPositiveButton("确定", DeleteListener(self, itemId, 14))
                        setNegativeButton("取消", CancelListener(18))
                    }.show()

                }
            }
            14 -> {
                p1 as View
                val self = receiver as CommentReplySubView
                val reply = self.binding.reply
                // Same confirmation flow for a reply in CommentReplySubView, with codes 15 and 19.
                // The whole reply object, not only its id, goes to the delete listener.
                if (reply != null && reply.canDeleteX) {
                    DialogBuilderUtils.createDialog(payload as Context, ResourceUtils.getString(com.solrenix.film.video.R.string.common_dialog_delete_reply)).apply {
                        setPositiveButton("确定", DeleteListener(self, reply, 15))
                        setNegativeButton("取消", CancelListener(19))
                    }.show()
                }
            }
            else -> {
                // The fallback branch handles ReplyView clicks, with delete code 16 and cancel
                // code 20.
                p1 as View
                val self = receiver as ReplyView
                val reply = self.binding.reply
                if (reply != null && reply.canDeleteX) {
                    DialogBuilderUtils.createDialog(payload as Context, ResourceUtils.getString(com.solrenix.film.video.R.string.common_dialog_delete_reply)).apply {
                        setPositiveButton("确定", DeleteListener(self, reply, 16))
                        setNegativeButton("取消", CancelListener(20))
                    }.show()
                }
            }
        }
        // Every branch that does not return early ends here, so the result is always Unit.
        return Unit
    }
}
