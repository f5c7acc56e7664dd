package com.ext

import kotlin.reflect.KClass
import kotlin.reflect.KProperty1
import kotlin.reflect.full.memberProperties

/** The properties of this class (its own and inherited), to read them from its instances. */
fun <T : Any> KClass<T>.propertyList(): List<KProperty1<T, *>> = memberProperties.toList()
