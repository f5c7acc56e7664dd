package com.databinding

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.c.ui.state.StateLayout

/** The views of a list dialog: a state layout whose content is the list. */
class DialogListBinding(context: Context) {
    @JvmField val listView = RecyclerView(context).also { it.layoutManager = LinearLayoutManager(context) }
    /**
     * The list is added as a child first, then made the state layout's content.
     */
    @JvmField val stateLayout = StateLayout(context).also { it.addView(listView); it.setContent(listView) }
}
