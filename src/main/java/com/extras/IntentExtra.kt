package com.extras

import android.app.Activity
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * A screen's string extra, read from its intent under the property's name (route query
 * parameters arrive as string extras); [default] when the intent has none.
 */
class IntentExtra(private val default: String) : ReadOnlyProperty<Activity, String> {
    override fun getValue(thisRef: Activity, property: KProperty<*>): String =
        thisRef.intent?.getStringExtra(property.name) ?: default
}
