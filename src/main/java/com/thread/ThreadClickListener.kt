package com.thread

import android.app.Activity
import android.view.View
import android.widget.TextView
import com.app.callbacks.CallbackDispatcher
import com.solrenix.film.callback.ContentAdapter
import com.solrenix.film.video.data.ThreadVideoDetail
import com.solrenix.film.video.ui.thread.ThreadVideoActivity

/**
 * Clicks of a thread video row: 0 the film link (CallbackDispatcher.openVideoDetail), 1 full screen, 2 and 3
 * expand or collapse the title and the summary.
 */
class ThreadClickListener(
    private val adapter: ContentAdapter,
    private val holder: ThreadVideoHolder,
    private val kind: Int,
) : View.OnClickListener {
    override fun onClick(v: View) {
        // Position read at click time: a row no longer bound gives -1, so getOrNull returns null
        // and the click does nothing.
        val item = adapter.items.getOrNull(holder.bindingAdapterPosition) as? ThreadVideoDetail ?: return
        when (kind) {
            // The row's context must be ThreadVideoActivity; any other throws ClassCastException.
            0 -> CallbackDispatcher(v.context as ThreadVideoActivity, 0).openVideoDetail(holder.bindingAdapterPosition)
            1 -> {
                // No controller attached yet: the tap does nothing.
                val wrapper = holder.tikTokView.controlWrapper ?: return
                val activity = v.context as? Activity ?: return
                wrapper.toggleFullScreenByVideoSize(activity)
            }
            else -> ExpandText.toggle(v as TextView, if (kind == 2) 2 else 3)
        }
    }
}

/** Expands a clipped text to all its lines, or clips it again to [collapsedLines]. */
internal object ExpandText {
    fun toggle(view: TextView, collapsedLines: Int) {
        // Any maxLines other than collapsedLines counts as expanded, so the first tap clips it.
        view.maxLines = if (view.maxLines == collapsedLines) Int.MAX_VALUE else collapsedLines
    }
}
