package com.video

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** A page of the short-video feed; [index] is its position in the feed. */
class VideoHotViewHolder(view: View, @JvmField var index: Int) : RecyclerView.ViewHolder(view)
