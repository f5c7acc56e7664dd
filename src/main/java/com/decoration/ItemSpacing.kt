package com.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** Space around list rows: [horizontal] dp on both sides, [vertical] dp below each row. */
class ItemSpacing(private val horizontal: Int, private val vertical: Int) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val density = parent.resources.displayMetrics.density
        // dp to pixels, truncated: 8 dp at density 2.75 gives 22 px. No top offset.
        outRect.set((horizontal * density).toInt(), 0, (horizontal * density).toInt(), (vertical * density).toInt())
    }
}
