package com.playback

import android.view.View
import com.loadstate.LoadState
import com.loadstate.LoadStateBuilder

/**
 * The load state of a player page ([content], e.g. the short-video pager): loading while the page's
 * data comes, then the content, an empty view or an error with retry. [options] says what retry
 * does and who is told when a state view covers the content and when it leaves.
 */
class PlaybackHelper(content: View) {
    /** What the page's states do: [onRetry] loads again; [onShow]/[onHide] hear of the state view. */
    class Options {
        var onRetry: View.OnClickListener? = null
        var onShow: ((View) -> Unit)? = null
        var onHide: ((View) -> Unit)? = null
    }

    private val options = Options()
    private val state: LoadState = LoadStateBuilder().attachView(content)
    /**
     * True while a loading, error or empty view covers the content. onShow and onHide fire only
     * when this flag flips.
     */
    private var covered = false

    init {
        state.onRetry = View.OnClickListener { view ->
            showLoading()
            options.onRetry?.onClick(view)
        }
    }

    fun options(): Options = options

    /** Shows loading and starts the first load (the retry action). */
    fun start() {
        showLoading()
        // No tap happened here, so the state layout is passed as the clicked view.
        options.onRetry?.onClick(state.layout)
    }

    fun showLoading() = cover { state.showLoading() }

    fun showError() = cover { state.showError() }

    fun showEmpty() = cover { state.showEmpty() }

    /**
     * Calling this while already uncovered only shows the content and does not fire onHide.
     */
    fun showContent() {
        state.showContent()
        if (covered) {
            covered = false
            options.onHide?.invoke(state.layout)
        }
    }

    private fun cover(show: () -> Unit) {
        // Each cover call switches the state view, but onShow fires only on the first cover after
        // content was shown.
        show()
        if (!covered) {
            covered = true
            options.onShow?.invoke(state.layout)
        }
    }
}
