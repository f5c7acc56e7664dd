package com.extras

import android.app.Activity
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * A screen's string extra, read from its intent under the property's name (route query
 * parameters arrive as string extras); [default] when the intent has none.
 */
class IntentExtra(private val default: String) : ReadWriteProperty<Activity, String> {
    /**
     * The property name is the extra key, so renaming the property changes which extra is read.
     */
    override fun getValue(thisRef: Activity, property: KProperty<*>): String =
        thisRef.intent?.getStringExtra(property.name) ?: default

    /** Writes the extra back into the screen's intent. */
    override fun setValue(thisRef: Activity, property: KProperty<*>, value: String) {
        // If the screen has no intent, the value is dropped.
        thisRef.intent?.putExtra(property.name, value)
    }
}
