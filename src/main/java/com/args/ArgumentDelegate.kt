package com.args

import androidx.fragment.app.Fragment
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/** A fragment argument read under the property's name, [default] when absent ([mask] is unused). */
class ArgumentDelegate(private val default: String, mask: Int) : ReadOnlyProperty<Fragment, String> {
    /**
     * Looked up on every read under the property's name, so renaming the property changes the key.
     */
    override fun getValue(thisRef: Fragment, property: KProperty<*>): String =
        thisRef.arguments?.getString(property.name) ?: default
}
