package com.loadstate

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import com.c.ui.state.StateLayout

/** Makes the [LoadState] of a page: over a view, over an activity's content, or in a StateLayout. */
class LoadStateBuilder {
    /** Puts [view] into a new StateLayout that takes its place (and layout params) in its parent. */
    fun attachView(view: View): LoadState {
        // A view with no parent is only wrapped; nothing takes its place in a hierarchy.
        val parent = view.parent as? ViewGroup
        val layout = StateLayout(view.context)
        if (parent != null) {
            val index = parent.indexOfChild(view)
            val params = view.layoutParams
            // Index and params are read before the removal so the layout gets the view's exact
            // slot and size.
            parent.removeViewAt(index)
            parent.addView(layout, index, params)
        }
        layout.addView(view, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        layout.setContent(view)
        layout.showContent()
        return LoadState(layout)
    }

    /** The state of [activity]'s whole content view. */
    fun attachActivity(activity: Activity): LoadState {
        val content = activity.findViewById<ViewGroup>(android.R.id.content)
        // setContentView must have run first, or getChildAt(0) gives null and attachView fails.
        return attachView(content.getChildAt(0))
    }

    /** The state shown in [layout], whose first child is the content. */
    fun build(layout: StateLayout): LoadState = LoadState(layout)
}
