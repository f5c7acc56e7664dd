package com.option

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.prinolix.detail.ClickDispatcher

/** Options laid out as the children of [container]; a click selects the clicked one and tells [onSelected]. */
class OptionGroup(private val container: ViewGroup) {
    @JvmField var selected: Int = 0
    @JvmField var onSelected: Function1<in Int, Any?>? = null
    @JvmField var minValue: Int = 0
    @JvmField var maxValue: Int = 0

    fun onOptionClick(view: View) {
        // A view outside the container gives -1, so no option is shown selected.
        selected = container.indexOfChild(view)
        refresh()
        onSelected?.invoke(selected)
    }

    /** One option per entry of [options] (its value is the label shown), in order. */
    fun setOptions(options: Map<*, *>) {
        container.removeAllViews()
        // Options follow the map's iteration order; the keys are never shown.
        for (label in options.values) {
            container.addView(TextView(container.context).apply {
                text = label.toString()
                setPadding(24, 12, 24, 12)
                setOnClickListener(ClickDispatcher(this@OptionGroup, 15))
            })
        }
        // Empty options give 0 rather than -1; three options give 2.
        maxValue = maxOf(options.size - 1, 0)
        // selected is kept as it was, so it may point past the new options and leave none
        // selected.
        refresh()
    }

    /** Shows [selected] as the selected option. */
    fun refresh() {
        for (i in 0 until container.childCount) {
            container.getChildAt(i).isSelected = i == selected
        }
    }
}
