package com.databinding

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.c.ui.state.StateLayout

/** The views of the feed's history sheet: a state layout whose content is the list. */
class HistoryDialogBinding(@JvmField val stateLayout: StateLayout, @JvmField val recyclerView: RecyclerView) {
    companion object {
        /**
         * The view passed in must be the StateLayout itself, with the list as its first child, or
         * a cast fails.
         */
        @JvmStatic
        fun bind(view: View) = (view as StateLayout).let { HistoryDialogBinding(it, it.getChildAt(0) as RecyclerView) }
    }
}
