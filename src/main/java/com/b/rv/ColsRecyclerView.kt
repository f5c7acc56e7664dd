package com.b.rv

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * A list laid out by columns: [setCols] with a count above 0 makes a grid of that many columns,
 * 0 a single horizontal strip.
 */
class ColsRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    init {
        // The super constructor may already have set a manager from the XML attribute; the default
        // horizontal strip applies only when none is set.
        if (layoutManager == null) setCols(0)
    }

    /**
     * Each call replaces the manager. Zero or a negative count gives the horizontal strip;
     * setCols(3) gives a three-column vertical grid.
     */
    fun setCols(cols: Int) {
        layoutManager = if (cols > 0) {
            GridLayoutManager(context, cols)
        } else {
            LinearLayoutManager(context, HORIZONTAL, false)
        }
    }
}
