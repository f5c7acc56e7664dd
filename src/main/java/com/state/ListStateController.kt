package com.state

import android.view.View
import android.widget.ProgressBar
import android.widget.TextView

/**
 * Shows the state of a loaded list over its [content]: loading ([loadingView]), an empty list or
 * an error ([messageView], tapping it runs the retry action of [options]), or the content.
 */
class ListStateController(
    private val content: View,
    private val loadingView: ProgressBar,
    private val messageView: TextView,
    private val emptyText: CharSequence,
    private val errorText: CharSequence,
) {
    /**
     * Read when the message is tapped, so onRetry may be set after attach.
     */
    class Options {
        /** Run when the error message is tapped. */
        @JvmField
        var onRetry: View.OnClickListener? = null
    }

    private val options = Options()

    fun options(): Options = options

    /** Wires the retry tap; call once, after the options are set. */
    fun attach() {
        // The tag tells which message shows: taps on the empty message do nothing.
        messageView.setOnClickListener {
            if (messageView.tag == STATE_ERROR) options.onRetry?.onClick(it)
        }
        // Starts with the content shown and both state views hidden.
        showContent()
    }

    fun showLoading() {
        loadingView.visibility = View.VISIBLE
        // The content keeps its visibility under the spinner.
        messageView.visibility = View.GONE
    }

    fun showContent() {
        loadingView.visibility = View.GONE
        messageView.visibility = View.GONE
        content.visibility = View.VISIBLE
    }

    fun showEmpty() {
        showMessage(emptyText, STATE_EMPTY)
    }

    /** Shows [message] (or the default error text) with the retry tap. */
    fun showError(message: CharSequence?) {
        // Null or "" falls back to the default error text.
        showMessage(if (message.isNullOrEmpty()) errorText else message, STATE_ERROR)
    }

    private fun showMessage(text: CharSequence, state: String) {
        loadingView.visibility = View.GONE
        messageView.text = text
        // Read by the tap listener set in attach.
        messageView.tag = state
        messageView.visibility = View.VISIBLE
    }

    private companion object {
        const val STATE_EMPTY = "empty"
        const val STATE_ERROR = "error"
    }
}
