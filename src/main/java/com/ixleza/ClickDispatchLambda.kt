/*
 * Routes many unrelated UI and start-up callbacks through one function object: each instance pairs
 * a receiver with an integer selector, and invoke casts both the receiver and its argument to the
 * types that selector expects. Most selectors treat the argument as a clicked View and then do one
 * of four things: dismiss a dialog, clear form fields, scroll a page back to the top, or validate
 * input before opening a dialog or navigating. Selector 2 instead receives a StartupScope and
 * registers the application's named start-up tasks. Selector 15 formats one element of a
 * collection, and selector 17 runs a wrapped no-argument function. Any selector not matched by 0
 * through 28 reads a route string to pick a Discover tab. A receiver or argument of the wrong type
 * for its selector throws ClassCastException at the cast.
 */
package com.ixleza

import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.account.BankAccountPage
import com.brilaria.TradeUsdtFragment
import com.binding.FragmentTradeUsdtBinding
import com.lornetra.StartupTask
import com.solrenix.film.callback.AppInitAction
import com.binding.CinemaBinding
import com.binding.RecyclerPageBinding
import com.binding.ThreadArticleBinding
import com.c.data.LineItem
import com.c.ui.arch.XuArchActivity
import com.dialog.ChoiceDialog
import com.dialog.ConfirmDialog
import com.dialog.HintDialog
import com.dialog.MessageDialog
import com.dialog.NoticeDialog
import com.discover.DiscoverPage
import com.discover.DiscoverTabTask
import com.formbinding.AccountEditBinding
import com.formbinding.AccountFormBinding
import com.formbinding.BankFormBinding
import com.google.android.material.appbar.AppBarLayout
import com.logging.Logs
import com.player.CastClickAction
import com.player.PlayerDialog
import com.player.PlayerListDialog
import com.player.PlayerPanel
import com.player.PlayerPopup
import com.player.PlayerSheet
import com.prompts.CodeInputDialog
import com.prompts.PromptDialog
import com.router.Router
import com.solrenix.film.app.start.App
import com.solrenix.film.sb.ui.SecuritySettingActivity
import com.solrenix.film.video.widget.component.XuAdPauseView
import com.user.UserManager
import com.sheet.ActionSheet
import com.startup.StartupScope
import com.outline.RouteHelper
import com.toast.Toasts
import com.util.UiHelpers
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Lambda

/**
 * Single callback class shared by several screens; [kind] selects which action runs on [target].
 */
class ClickDispatchLambda(
    val target: Any,
    val kind: Int,
) : (Any?) -> Any? {
    /**
     * Wraps a no-argument function under selector 17, so invoke ignores its argument and returns
     * whatever the function returns.
     */
    constructor(function: () -> Any?) : this(function as Lambda<*>, 17)

    /**
     * Returns Unit for every selector except 15 and 17, which return the formatted string and the
     * wrapped function's result respectively.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        val item: LineItem
        val scope: StartupScope
        val view: View
        val s: String
        var i = 0
        when (kind) {
            0 -> {
                // Safe call: when the activity has no line-item callback set, the click is
                // silently ignored.
                item = p1 as LineItem
                (target as XuArchActivity).onLineItemClick?.invoke(item)
            }

            1 -> {
                // Same as selector 0, but the receiver is any LineItemCallbackHost rather than the
                // activity.
                item = p1 as LineItem
                (target as LineItemCallbackHost).onLineItemClick?.invoke(item)
            }

            2 -> {
                scope = p1 as StartupScope
                val app = target as App
                // Registers the app start-up tasks; "ad" waits for http, device and user
                StartupScope.task(
                    scope,
                    "mmkv",
                    null,
                    StartupTask(app, 3),
                    126
                )
                StartupScope.task(
                    scope,
                    "user",
                    null,
                    AppInitAction(19),
                    126
                )
                StartupScope.task(
                    scope,
                    "env",
                    null,
                    StartupTask(app, 4),
                    126
                )
                StartupScope.task(
                    scope,
                    "http",
                    null,
                    StartupTask(app, 5),
                    126
                )
                StartupScope.task(
                    scope,
                    "device",
                    null,
                    StartupTask(app, 6),
                    126
                )
                StartupScope.task(
                    scope,
                    "network",
                    null,
                    StartupTask(app, 7),
                    118
                )
                StartupScope.task(
                    scope,
                    "base",
                    null,
                    AppInitAction(15),
                    118
                )
                StartupScope.task(
                    scope,
                    "coil",
                    null,
                    StartupTask(app, 0),
                    118
                )
                StartupScope.task(
                    scope,
                    "video",
                    null,
                    StartupTask(app, 1),
                    118
                )
                StartupScope.task(
                    scope,
                    "router",
                    null,
                    StartupTask(app, 2),
                    118
                )
                StartupScope.task(
                    scope,
                    "view",
                    null,
                    AppInitAction(app, 17),
                    118
                )
                // The dependency list refers to tasks by the name strings registered above, so
                // renaming one of those tasks means updating this list too.
                StartupScope.task(
                    scope,
                    "ad",
                    arrayOf("http", "device", "user").asList(),
                    AppInitAction(app, 18),
                    54
                )
            }

            3 -> {
                // The View argument is only cast, never used; selectors 3, 4, 6, 7, 9, 10, 11, 13
                // and 21 all just dismiss their receiver.
                p1 as View
                (target as PlayerDialog).dismiss()
            }

            4 -> {
                p1 as View
                (target as PlayerSheet).dismiss()
            }

            5 -> {
                view = p1 as View
                val dialog = target as PlayerListDialog
                // With an empty list nothing is reversed and the button's selected state stays
                // unchanged; otherwise the selected state flips together with each reversal, so it
                // tracks the current order direction.
                if (dialog.itemAdapter().items.isNotEmpty()) {
                    view.isSelected = !view.isSelected
                    // reversed() builds a new list, so the adapter receives a different list
                    // instance rather than the one it already holds.
                    UiHelpers.submitList(dialog.itemAdapter(), dialog.itemAdapter().items.reversed())
                }
            }

            6 -> {
                p1 as View
                (target as PlayerPopup).dismiss()
            }

            7 -> {
                p1 as View
                (target as PlayerPanel).dismiss()
            }

            8 -> {
                p1 as View
                val confirmDialog = target as ConfirmDialog
                // The confirm callback runs before dismiss(), so it executes while the dialog is
                // still showing.
                confirmDialog.onConfirm.invoke()
                confirmDialog.dismiss()
            }

            9 -> {
                p1 as View
                (target as NoticeDialog).dismiss()
            }

            10 -> {
                p1 as View
                (target as HintDialog).dismiss()
            }

            11 -> {
                // Same dialog type as selector 8, but this path dismisses without running
                // onConfirm.
                p1 as View
                (target as ConfirmDialog).dismiss()
            }

            12 -> {
                p1 as View
                val dialog = target as ChoiceDialog
                // The flag is set before dismiss(), so it is already true by the time dismissal
                // runs.
                dialog.confirmed = true
                dialog.dismiss()
            }

            13 -> {
                p1 as View
                (target as MessageDialog).dismiss()
            }

            14 -> {
                view = p1 as View
                val binding = target as RecyclerPageBinding
                // Scrolling the list alone would leave a collapsed app bar out of view, so the
                // AppBarLayout behavior's offset is also reset to 0, which shows the bar fully
                // expanded.
                binding.recyclerView.scrollToPosition(0)
                val layoutParams = binding.appBarLayout.layoutParams as CoordinatorLayout.LayoutParams
                val behavior = layoutParams.behavior
                if (behavior is AppBarLayout.Behavior) {
                    if (behavior.topAndBottomOffset != 0) {
                        behavior.setTopAndBottomOffset(0)
                    }
                }
                // The back-to-top button hides once the page is at the top.
                view.visibility = View.GONE
            }

            // An element that is the collection itself is printed as "(this Collection)" instead
            // of calling its toString, which would otherwise recurse endlessly. A null element
            // formats as "null" through Kotlin's nullable toString.
            15 -> return if (p1 === (target as AbstractCollection<*>)) "(this Collection)" else p1.toString()
            16 -> {
                view = p1 as View
                // Unlike selector 20, which jumps instantly with scrollTo, this page animates back
                // to the top.
                val scrollView = (target as ThreadArticleBinding).scrollView
                scrollView.smoothScrollTo(0, 0)
                // Hides the back-to-top button after starting the smooth scroll.
                view.visibility = View.GONE
            }

            17 -> {
                return (target as () -> Any?).invoke()
            }

            18 -> {
                view = p1 as View
                val pauseView = target as XuAdPauseView
                // The pause overlay is hidden first, then the player's controls are shown; with no
                // control wrapper attached, only the overlay is hidden.
                pauseView.visibility = View.GONE
                val controlWrapper = pauseView.controlWrapper
                controlWrapper?.show()
            }

            19 -> {
                view = p1 as View
                (target as CastClickAction).invoke()
            }

            20 -> {
                view = p1 as View
                (target as CinemaBinding).scrollContainer.scrollTo(0, 0)
                view.visibility = View.GONE
            }

            21 -> {
                p1 as View
                (target as ActionSheet).dismiss()
            }

            22 -> {
                view = p1 as View
                target as SecuritySettingActivity
                val trim = target.binding.codeInput.text.toString().trim()
                // Only a code of exactly six characters after trimming passes: " 123456 " trims to
                // "123456" and navigates, while "12345" shows the incomplete-code toast and stays
                // on the screen.
                if (trim.isNotEmpty() && trim.length == 6) {
                    val phoneCode = target.phoneCode
                    // Both values are URI-encoded so characters such as & or = inside them cannot
                    // split or corrupt the query string.
                    val route = "sb/security_confirm?phoneCode=${Uri.encode(phoneCode)}&code=${Uri.encode(trim)}"
                    val bundle = Bundle()
                    val parse = Uri.parse(route)
                    Router.navigate(target, parse, bundle, null, RouteHelper.toRequest(parse, "parse(...)"))
                    // finish() runs after navigation is requested, so this screen is removed and
                    // back does not return to it.
                    target.finish()
                } else Toasts.showToast(target, "安全码请设置完整")
            }

            23 -> {
                view = p1 as View
                val form = target as AccountFormBinding
                // Selectors 24 and 28 clear the same three inputs on their own bindings; the
                // different clearing order has no effect on the result.
                form.accountInput.setText("")
                form.nameInput.setText("")
                form.bankInput.setText("")
            }

            24 -> {
                view = p1 as View
                val form = target as BankFormBinding
                form.nameInput.setText("")
                form.bankInput.setText("")
                form.accountInput.setText("")
            }

            25 -> {
                view = p1 as View
                val page = target as BankAccountPage
                // A logged-out user only sees the prompt dialog; no field is checked.
                if (!UserManager.isLoggedIn()) {
                    val dialog = page.promptDialog.value as PromptDialog
                    dialog.show()
                } else {
                    // In edit mode an existing account that allows editing is required; otherwise
                    // the message is shown and the handler returns Unit early, skipping all field
                    // validation.
                    if (!page.isAddMode) {
                        val account = page.account
                        if (account == null || !account.canEdit) {
                            Toasts.showMessage(
                                page,
                                "账号信息异常或者不能修改！"
                            )
                            return Unit
                        }
                    }
                    // Fields are checked in the order bank name, real name, account number, and
                    // only the first blank one is reported. For example, with the bank name filled
                    // but name and account blank, only the real-name message appears. When all
                    // three are filled, the code-input dialog is opened with an empty string.
                    if (page.bankName().isBlank()) Toasts.showMessage(
                        page,
                        "提现银行名称不能为空"
                    ) else if (page.realName()
                            .isBlank()
                    ) Toasts.showMessage(
                        page,
                        "真实姓名不能为空"
                    ) else if (page.accountNumber().isBlank()) Toasts.showMessage(
                        page,
                        "银行帐号不能为空"
                    ) else (page.codeDialog.value as CodeInputDialog).open("")
                }
            }

            26 -> {
                view = p1 as View
                (target as FragmentTradeUsdtBinding).etCardNum.setText("")
            }

            27 -> {
                view = p1 as View
                val page = target as TradeUsdtFragment
                if (!UserManager.isLoggedIn()) {
                    // Same flow as selector 25, but for the USDT page: only the cleaned card
                    // number is validated before the code dialog opens.
                    val dialog = page.firstDeferred.value as PromptDialog
                    dialog.show()
                } else {
                    if (!page.isAddMode) {
                        val account = page.tradeAccount
                        if (account == null || !account.canEdit) {
                            Toasts.showMessage(
                                page,
                                "账号信息异常或者不能修改！"
                            )
                            return Unit
                        }
                    }
                    if (page.getCleanCardNumber().isBlank()) Toasts.showMessage(
                        page,
                        "USDT/TRX地址不能为空"
                    ) else (page.secondDeferred.value as CodeInputDialog).open("")
                }
            }

            28 -> {
                view = p1 as View
                val form = target as AccountEditBinding
                form.accountInput.setText("")
                form.nameInput.setText("")
                form.bankInput.setText("")
            }

            else -> {
                // Any selector not matched above lands here and reads the argument as a route
                // string.
                s = p1 as String
                // Matching is case-sensitive and the first match wins. Because "netflix" is
                // checked before "topic" and "rank", "rank/netflix" selects tab 1; a string
                // containing none of the three selects tab 0.
                i = when {
                    s.contains("netflix", false) -> 1
                    s.contains("topic", false) -> 2
                    s.contains("rank", false) -> 3
                    else -> 0
                }
                Logs.logValue(i, "discover tabIndex ")
                target as DiscoverPage
                // Selecting only when the index differs avoids re-selecting the tab that is
                // already shown.
                if (i != target.tabLayout.value.getSelectedTabPosition()) {
                    val tab = target.tabLayout.value.getTabAt(i)
                    tab?.select()
                }
                // The disTab check is independent of the tab choice, so one string can both switch
                // tabs and start DiscoverTabTask. The task is launched in the page's lifecycle
                // scope, which ties it to the page's lifecycle.
                if (s.contains("disTab", false)) {
                    target.lifecycleScope.launch(
                        block = DiscoverTabTask(s, null)
                    )
                }
            }
        }
        return Unit
    }

}
