package com.binding

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.solrenix.film.video.R

/** Views of the source dialog (layout pop_cinema_source): the dim area and the source list. */
class DialogCinemaSourceBinding(@JvmField val touchArea: View, @JvmField val recyclerView: RecyclerView) {
    companion object {
        @JvmStatic
        fun bind(view: View) = DialogCinemaSourceBinding(view.findViewById(R.id.touch_area), view.findViewById(R.id.recycler_view))
    }
}
