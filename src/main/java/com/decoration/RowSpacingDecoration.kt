package com.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Spacing between list rows: [horizontalDp] on each side of a row, [verticalDp] below every row
 * but the last.
 */
class RowSpacingDecoration(private val horizontalDp: Int, private val verticalDp: Int) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val density = view.resources.displayMetrics.density
        val h = (horizontalDp * density).toInt()
        val v = (verticalDp * density).toInt()
        val position = parent.getChildAdapterPosition(view)
        val last = (parent.adapter?.itemCount ?: 0) - 1
        // No bottom gap for the last row or an unplaced view (position -1); with 5 rows, rows 0 to
        // 3 get it.
        outRect.set(h, 0, h, if (position in 0 until last) v else 0)
    }
}
