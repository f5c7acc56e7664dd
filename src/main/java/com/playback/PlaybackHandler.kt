package com.playback

import android.view.View
import com.melmenix.PlayerProgressListener
import com.solrenix.film.callback.ContentAdapter
import com.zalvovel.VideoItemHolder

/**
 * The seek-bar listener of a short-video page ([kind] 12 in the adapter's numbering): while the bar
 * is expanded the page's texts and action buttons give way to the time; they come back when it
 * collapses (the texts stay hidden in clean-screen mode).
 */
class PlaybackHandler(
    private val holder: VideoItemHolder,
    private val adapter: ContentAdapter,
    private val kind: Int,
) : PlayerProgressListener {
    override fun isChange(expanded: Boolean) {
        if (expanded) {
            // INVISIBLE keeps the space taken, so the page does not shift while the bar is
            // expanded.
            holder.infoLayout.visibility = View.INVISIBLE
            holder.actionLayout.visibility = View.INVISIBLE
            return
        }
        // Clean-screen mode is read from the selected flag of cleanView.
        val clean = holder.cleanView.isSelected
        holder.infoLayout.visibility = if (clean) View.GONE else View.VISIBLE
        // GONE in clean-screen mode, so a collapse does not bring back views that mode hid.
        holder.actionLayout.visibility = if (clean) View.GONE else View.VISIBLE
    }

    override fun onProgress(duration: Int, position: Int) {}

    override fun onSeek(forward: Boolean) {}
}
