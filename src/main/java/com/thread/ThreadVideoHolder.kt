/*
 * Looks up every view of a thread video row once, when the holder is made. It also stores itself
 * as the row view's tag, so code that has only the row view can reach the holder.
 */
package com.thread

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.solrenix.film.video.R
import com.solrenix.film.video.widget.component.VideoThreadView

/** The views of a thread video row (layout item_thread_video); [index] is the row's position when bound. */
class ThreadVideoHolder(view: View) : RecyclerView.ViewHolder(view) {
    /**
     * Stays 0 until the binding code sets it.
     */
    @JvmField
    var index: Int = 0

    @JvmField
    val container: ViewGroup = view.findViewById(R.id.container)

    @JvmField
    val tikTokView: VideoThreadView = view.findViewById(R.id.thread_View)

    /**
     * Looked up inside the video view, not the row, so the thumbnail must be a child of
     * thread_View.
     */
    @JvmField
    val thumbView: ImageView = tikTokView.findViewById(R.id.iv_thumb)

    @JvmField
    val fullButton: TextView = view.findViewById(R.id.btn_full)

    @JvmField
    val infoLayout: LinearLayout = view.findViewById(R.id.lyt_info)

    @JvmField
    val titleView: TextView = view.findViewById(R.id.txt_title)

    @JvmField
    val descView: TextView = view.findViewById(R.id.txt_desc)

    @JvmField
    val linkView: TextView = view.findViewById(R.id.txt_link)

    init {
        // Lets the holder be read back from the view with view.tag.
        view.tag = this
    }
}
