package com.option

import android.view.View
import android.view.ViewGroup

/** Options laid out as the children of [container]; a click selects the clicked one and tells [onSelected]. */
class OptionGroup(private val container: ViewGroup) {
    var selected: Int = 0
    var onSelected: ((Int) -> Unit)? = null

    fun onOptionClick(view: View) {
        selected = container.indexOfChild(view)
        for (i in 0 until container.childCount) {
            container.getChildAt(i).isSelected = i == selected
        }
        onSelected?.invoke(selected)
    }
}
