package com.brilaria

import android.view.View
import com.c.ui.state.SimpleStateView
import com.c.ui.state.StateLayout

/** Makes the state view that [layout] shows; [kind] 2 is the plain SimpleStateView. */
class StateViewCreator(val layout: StateLayout, val kind: Int) : () -> View {
    /**
     * Always a SimpleStateView on the layout's context. The kind is not read.
     */
    override fun invoke(): View = SimpleStateView(layout.context)
}
