package com.binding

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.solrenix.film.video.R

/** Views of pop_cinema_source: the dim area and the source list. */
class PopCinemaSourceBinding(@JvmField val touchArea: View, @JvmField val recyclerView: RecyclerView) {
    companion object {
        @JvmStatic
        fun bind(view: View) = PopCinemaSourceBinding(view.findViewById(R.id.touch_area), view.findViewById(R.id.recycler_view))
    }
}
