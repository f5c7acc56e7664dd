package com.finder

import android.app.Activity
import android.view.View
import com.bindview.bindView
import kotlin.properties.ReadOnlyProperty

/** Activity view properties by id, looked up on first read. */
object ViewFinder {
    /**
     * For use as a property delegate. The id must belong to the activity's layout.
     */
    fun <V : View> bind(activity: Activity, id: Int): ReadOnlyProperty<Activity, V> = activity.bindView(id)
}
