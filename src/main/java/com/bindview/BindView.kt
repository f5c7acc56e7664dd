package com.bindview

import android.app.Activity
import android.view.View
import kotlin.properties.ReadOnlyProperty

/** The activity's view with [id], looked up on first read. */
fun <V : View> Activity.bindView(id: Int): ReadOnlyProperty<Activity, V> {
    // The first view found is kept in this closure, so later reads skip findViewById.
    var view: V? = null
    return ReadOnlyProperty { a, _ -> view ?: a.findViewById<V>(id).also { view = it } }
}
