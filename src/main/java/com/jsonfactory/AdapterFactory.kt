package com.jsonfactory

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Type

/**
 * Moshi adapter factories of the app's JSON set-up. Kind 0: the server sends null for numbers it
 * has no value for; fields that cannot hold null (Java primitives, Kotlin's non-null Int, Long,
 * Double, Float) read such a null as 0 instead of failing.
 */
class AdapterFactory(val kind: Int) : JsonAdapter.Factory {
    override fun create(type: Type, annotations: MutableSet<out Annotation>, moshi: Moshi): JsonAdapter<*>? {
        if (annotations.isNotEmpty()) return null
        val empty: Any = when (type) {
            Int::class.javaPrimitiveType -> 0
            Long::class.javaPrimitiveType -> 0L
            Double::class.javaPrimitiveType -> 0.0
            Float::class.javaPrimitiveType -> 0f
            else -> return null
        }
        val delegate = moshi.nextAdapter<Any>(this, type, annotations)
        return object : JsonAdapter<Any>() {
            override fun fromJson(reader: JsonReader): Any? =
                if (reader.peek() == JsonReader.Token.NULL) reader.nextNull<Any>().let { empty } else delegate.fromJson(reader)

            override fun toJson(writer: JsonWriter, value: Any?) = delegate.toJson(writer, value)
        }
    }
}
