package com.option

import android.view.View
import android.view.ViewGroup
import com.prinolix.detail.ClickDispatcher

/** Single choice among the children of [container]: the clicked child is selected, the others not. */
class ChoiceGroup(private val container: ViewGroup) {
    /** Told the selected index when a choice is made with notify. */
    @JvmField var onChange: Function1<in Int, Any?>? = null

    init {
        // Only the children present now get the click handler; children added later do not select
        // on click.
        for (i in 0 until container.childCount) container.getChildAt(i).setOnClickListener(ClickDispatcher(this, 14))
    }

    fun select(view: View, notify: Boolean) {
        for (i in 0 until container.childCount) {
            container.getChildAt(i).isSelected = container.getChildAt(i) === view
        }
        // A view outside the container gives index -1, and no child is left selected.
        if (notify) onChange?.invoke(container.indexOfChild(view))
    }

    /** Selects child [index] without telling [onChange]. */
    fun setSelection(index: Int) {
        container.getChildAt(index)?.let { select(it, false) }
    }
}
