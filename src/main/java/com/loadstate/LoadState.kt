package com.loadstate

import android.view.Gravity
import android.widget.FrameLayout
import android.widget.ProgressBar
import com.c.ui.state.SimpleStateView
import com.c.ui.state.StateLayout
import com.hkanC300000V250826.T120704.R

/**
 * The load state of one page drawn over its content in [layout]: loading (a spinner), content,
 * error (a text and a retry button running [onRetry]) or empty.
 */
class LoadState(val layout: StateLayout) {
    /** What the error view's retry button does (nothing when null). */
    var onRetry: android.view.View.OnClickListener? = null

    /** The state shown last. */
    var state: Int = STATE_CONTENT
        private set

    private val loadingView: FrameLayout by lazy {
        FrameLayout(layout.context).also {
            it.addView(ProgressBar(layout.context), FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        }
    }

    private val messageView: SimpleStateView by lazy { SimpleStateView(layout.context) }

    fun showLoading() {
        state = STATE_LOADING
        // The layout keeps one state view, a SimpleStateView (what the pages' own state code, e.g.
        // UiCallback kind 5, shows in it): the message view; loading takes its place in turn.
        layout.showState { messageView }
        swapTo(loadingView)
    }

    fun showContent() {
        state = STATE_CONTENT
        layout.showContent()
    }

    fun showError() {
        state = STATE_ERROR
        showMessage(R.string.f_state_error, true)
    }

    fun showEmpty() {
        state = STATE_EMPTY
        showMessage(R.string.f_state_empty, false)
    }

    private fun showMessage(textId: Int, retry: Boolean) {
        val view = messageView
        view.vText.setText(textId)
        view.showButton(retry, R.string.f_state_retry) { onRetry?.onClick(it) }
        layout.showState { view }
        if (layout.getChildAt(layout.childCount - 1) !== view) swapTo(view)
    }

    /** StateLayout keeps one state view per layout: the loading and message views take turns in it. */
    private fun swapTo(view: android.view.View) {
        for (i in layout.childCount - 1 downTo 0) {
            val child = layout.getChildAt(i)
            if (child === loadingView || child === messageView) layout.removeViewAt(i)
        }
        layout.addView(view)
    }

    companion object {
        const val STATE_CONTENT = 0
        const val STATE_LOADING = 1
        const val STATE_ERROR = 2
        const val STATE_EMPTY = 3
    }
}
