package com.kvproperty

import com.kv.KvOwner
import com.tencent.mmkv.MMKV
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * A property kept in its owner's MMKV under the property's name: [decoder] reads it (given the
 * default for a missing key), [encoder] writes it.
 */
open class KvProperty<V>(
    private val decoder: (MMKV, String, V) -> V,
    private val encoder: (MMKV, String, V) -> Boolean,
    private val default: V,
) : ReadWriteProperty<KvOwner, V> {
    override fun getValue(thisRef: KvOwner, property: KProperty<*>): V =
        decoder(thisRef.kv, property.name, default)

    override fun setValue(thisRef: KvOwner, property: KProperty<*>, value: V) {
        encoder(thisRef.kv, property.name, value)
    }
}
