package com.decoration

import android.graphics.Canvas
import android.graphics.Paint
import androidx.recyclerview.widget.RecyclerView

/**
 * A divider line under every list row but the last, inset by [insetDp] at both ends; [setLine] sets
 * its thickness in pixels and its color.
 */
class RowDividerDecoration(private val insetDp: Int) : RecyclerView.ItemDecoration() {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var thickness = 1f

    fun setLine(thicknessPx: Float, color: Int) {
        thickness = thicknessPx
        paint.color = color
    }

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        // dp to pixels: 4 dp at density 3 insets 12 px at each end.
        val inset = insetDp * parent.resources.displayMetrics.density
        val left = parent.paddingLeft + inset
        val right = parent.width - parent.paddingRight - inset
        // -1 with no adapter or no items, so every row is skipped and no line is drawn.
        val last = (parent.adapter?.itemCount ?: 0) - 1
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val position = parent.getChildAdapterPosition(child)
            // Skips views with no adapter position yet and the last row.
            if (position < 0 || position >= last) continue
            // translationY keeps the line on the row while it animates.
            val bottom = child.bottom + child.translationY
            // Drawn inside the row's bottom edge, thickness pixels tall; 1 px until setLine.
            c.drawRect(left, bottom - thickness, right, bottom, paint)
        }
    }
}
