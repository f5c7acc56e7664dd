package com.select

/** The selected ids of a list; listeners hear of every change. */
class SelectionHelper {
    val ids = LinkedHashSet<String>()
    private val listeners = ArrayList<() -> Unit>()

    fun addOnChangedListener(listener: () -> Unit) {
        listeners.add(listener)
    }

    fun toggle(id: String) {
        // remove returns false when the id was absent, so one call either selects or deselects.
        // LinkedHashSet keeps the order of selection.
        if (!ids.remove(id)) ids.add(id)
        // Listeners are told about every change.
        listeners.forEach { it() }
    }

    fun clear() {
        ids.clear()
        // Listeners are told even when the set was already empty.
        listeners.forEach { it() }
    }
}
