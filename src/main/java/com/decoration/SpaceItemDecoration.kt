package com.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Puts [space] pixels between a list's items (not before the first one): beside them in a
 * horizontal list, below them in a vertical one, and both ways in a grid.
 */
class SpaceItemDecoration(private val space: Int) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        // GridLayoutManager extends LinearLayoutManager, so it must be matched first, or grids
        // would get only the linear rule.
        when (val manager = parent.layoutManager) {
            is GridLayoutManager -> {
                val spans = manager.spanCount
                // With one span per item and 3 spans, positions 0, 3 and 6 get no left gap; rows
                // after the first get a top gap.
                if (position % spans != 0) outRect.left = space
                if (position >= spans) outRect.top = space
            }
            is LinearLayoutManager -> if (position > 0) {
                if (manager.orientation == RecyclerView.HORIZONTAL) outRect.left = space else outRect.top = space
            }
            else -> if (position > 0) outRect.top = space
        }
    }
}
