package com.progress

import android.view.View
import com.melmenix.PlayerProgressListener
import com.solrenix.film.callback.ContentAdapter
import com.thread.ThreadVideoHolder

/**
 * The seek-bar listener of a thread video row ([kind] 17 in the adapter's numbering): while the bar
 * is expanded the texts under the clip give way; [hideOnProgress] also keeps them hidden while the
 * clip plays.
 */
class ProgressHandler(
    private val holder: ThreadVideoHolder,
    private val kind: Int,
    private val adapter: ContentAdapter,
    private val hideOnProgress: Boolean,
) : PlayerProgressListener {
    /**
     * INVISIBLE rather than GONE keeps the texts' space, so the row keeps its height while the bar
     * is expanded.
     */
    override fun isChange(expanded: Boolean) {
        holder.infoLayout.visibility = if (expanded) View.INVISIBLE else View.VISIBLE
    }

    override fun onProgress(duration: Int, position: Int) {
        // Only once playback has moved past zero; at position 0 the texts stay as they are.
        if (hideOnProgress && position > 0) holder.infoLayout.visibility = View.INVISIBLE
    }

    /**
     * Any seek, in either direction, shows the texts again.
     */
    override fun onSeek(forward: Boolean) {
        holder.infoLayout.visibility = View.VISIBLE
    }
}
