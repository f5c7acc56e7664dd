package com.refs

import kotlin.jvm.internal.PropertyReference1Impl
import kotlin.jvm.internal.ReflectionFactory
import kotlin.reflect.KProperty1

/** Builds the KProperty of a delegated property for a `$$delegatedProperties`-style table. */
object PropertyReferences {
    /**
     * name, signature and flags go unchanged to PropertyReference1Impl; the factory decides which
     * instance is returned.
     */
    @JvmStatic
    fun propertyOf(owner: Class<*>, name: String, signature: String, flags: Int, factory: ReflectionFactory): KProperty1<*, *> =
        factory.property1(PropertyReference1Impl(owner, name, signature, flags))
}
