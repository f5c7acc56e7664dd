package com.kvobject

import com.json.JsonAdapters
import com.kv.KvOwner
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * An object property kept as JSON (the app's Moshi) in its owner's MMKV under the property's name.
 * A missing or unreadable value gives [default]. [options] is the store option value the callers
 * pass (22); with [cached] the last value read or written is kept and later reads skip the JSON.
 */
class ObjectKvProperty<T : Any>(
    private val type: Class<T>,
    private val options: Int,
    private val default: T?,
    private val cached: Boolean,
) : ReadWriteProperty<KvOwner, T?> {
    private var value: T? = null
    private var hasValue = false

    override fun getValue(thisRef: KvOwner, property: KProperty<*>): T? {
        if (cached && hasValue) return value
        val json = thisRef.kv.decodeString(property.name, null)
        val read = if (json == null) null else try {
            JsonAdapters.adapter(type).fromJson(json)
        } catch (e: Exception) {
            null
        }
        val result = read ?: default
        if (cached) {
            value = result
            hasValue = true
        }
        return result
    }

    override fun setValue(thisRef: KvOwner, property: KProperty<*>, value: T?) {
        if (value == null) {
            thisRef.kv.removeValueForKey(property.name)
        } else {
            thisRef.kv.encode(property.name, JsonAdapters.adapter(type).toJson(value))
        }
        if (cached) {
            this.value = value ?: default
            hasValue = true
        }
    }
}
