/*
 * One function object type whose constructor index selects among unrelated behaviours. invoke
 * casts the argument to the type that index expects and returns Unit, except for indices 7 and 11,
 * which return a new AppCompatButton built from the given Context. The error branches 1–4, 14 and
 * 16 increment AppState.errorCount, and the result branches 13 and 15 reset it to zero. Index 13
 * chains further requests: after a successful profile with a game token, it fetches the game
 * profile with 15 as the success callback and 16 as the error callback, and 15 stores the result
 * in UserSession. Any unlisted index logs the throwable and increments reviewErrorCount.
 */
package com.brilaria

import android.content.Context
import android.view.View
import androidx.appcompat.widget.AppCompatButton
import com.b.bk.BKLinearLayout
import com.c.data.XuSimpleResult
import com.c.ui.state.SimpleStateView
import com.c.ui.state.StateLayout
import com.c.ui.state.XuSimpleStateView
import com.actions.RequestAction
import com.api.SbApi
import com.common.AppState
import com.net.ServiceFactory
import com.hkanC300000V250826.T120704.R as AppR
import com.listeners.FunctionClickListener
import com.log.LogUtils
import com.request.requestIn
import com.solrenix.film.sb.R
import com.solrenix.film.sb.data.BaseMe
import com.solrenix.film.sb.data.GameMe
import com.scope.Scopes
import com.rennonor.UserSession
import com.wallet.WalletStateMarker

/**
 * Shared callbacks for several screens; [index] selects the behaviour.
 */
class UiCallback(val index: Int) : (Any?) -> Any {

    /**
     * The marker is ignored, and this constructor always selects index 5.
     */
    constructor(marker: WalletStateMarker) : this(5)

    override fun invoke(o: Any?): Any {
      when (index) {
        0 -> {
            val view = o as View
            // This dims the fl_exit layout to 60% opacity.
            view.findViewById<BKLinearLayout>(R.id.fl_exit).alpha = 0.6f
        }
        1 -> {
            val e = o as Throwable
            AppState.errorCount++
            LogUtils.logMessage("gc ", e.message)
        }
        2 -> {
            o as Throwable
            AppState.errorCount++
        }
        3 -> {
            o as Throwable
            AppState.errorCount++
        }
        4 -> {
            o as Throwable
            AppState.errorCount++
        }
        5 -> {
            // empty state for the recharge record list
            val layout = o as StateLayout
            // The created state view is cast to SimpleStateView, so any other view type would
            // throw here.
            val view = layout.showState(StateViewCreator(layout, 2)) as SimpleStateView
            view.reattachVLayout()
            view.setTextColor(AppR.color.textSecondary)
            val onClick = UiCallback(10)
            val textView = view.vText
            textView.text = "暂无充值记录"
            // A click on the text goes to UiCallback(10), whose branch only casts its argument to
            // View.
            textView.setOnClickListener(FunctionClickListener(onClick, 1))
            view.setImage(R.mipmap.sb_ic_page_no_data)
            SimpleStateView.initializer(view)
        }
        // Branches 6, 8, 9, 10 and 12 only check the argument's type, and a wrong type throws
        // ClassCastException.
        6 -> {
            o as com.google.android.material.tabs.TabLayout.Tab
        }
        7 -> {
            return AppCompatButton(o as Context)
        }
        8 -> {
            o as SimpleStateView
        }
        9 -> {
            o as View
        }
        10 -> {
            o as View
        }
        11 -> {
            return AppCompatButton(o as Context)
        }
        12 -> {
            o as XuSimpleStateView
        }
        13 -> {
            val result = o as XuSimpleResult<*>
            AppState.errorCount = 0
            // Both conditions must hold. A successful result with an empty game token (length 0)
            // sends no follow-up request.
            if (result.isSuccess && (result.data as BaseMe).game.token.length > 0) {
                val call = ServiceFactory.create(SbApi::class.java)
                    .getGameMe((result.data as BaseMe).game.token)
                // The request runs in the global scope rather than in a screen's scope.
                val request = call.requestIn(Scopes.global, UiCallback(15))
                request.onError = UiCallback(16)
                request.onComplete.add(RequestAction(2))
            }
        }
        14 -> {
            o as Throwable
            AppState.errorCount++
        }
        15 -> {
            val result = o as XuSimpleResult<*>
            AppState.errorCount = 0
            if (result.isSuccess) {
                // The session's game profile is updated only on success, and a failed result
                // leaves it unchanged.
                UserSession.updateGameMe(result.data as GameMe)
            }
        }
        16 -> {
            o as Throwable
            AppState.errorCount++
        }
        else -> {
            val e = o as Throwable
            LogUtils.logError(e, "it", "catch reviews ", e)
            // The count is logged before it is incremented, so the logged value excludes the
            // current error.
            LogUtils.logCount(AppState.reviewErrorCount, "xxx ")
            AppState.reviewErrorCount++
        }
      }
      return Unit
    }
  }
