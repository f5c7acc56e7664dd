package com.option

import android.view.View
import android.view.ViewGroup

/** Single choice among the children of [container]: the clicked child is selected, the others not. */
class ChoiceGroup(private val container: ViewGroup) {
    /** Told the selected index when a choice is made with notify. */
    var onChange: ((Int) -> Unit)? = null

    fun select(view: View, notify: Boolean) {
        for (i in 0 until container.childCount) {
            container.getChildAt(i).isSelected = container.getChildAt(i) === view
        }
        if (notify) onChange?.invoke(container.indexOfChild(view))
    }
}
