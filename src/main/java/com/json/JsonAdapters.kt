package com.json

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

/**
 * The app's Moshi, for local JSON (stored configs and objects) and the server's replies: Kotlin
 * classes via reflection, and the factories start-up hands to [add] (the feed blocks' "type" labels).
 */
object JsonAdapters {
    @JvmField
    @Volatile
    var moshi: Moshi = Moshi.Builder().addLast(KotlinJsonAdapterFactory()).build()

    private val added = HashSet<JsonAdapter.Factory>()

    @JvmStatic
    fun <T> adapter(type: Class<T>): JsonAdapter<T> = moshi.adapter(type)

    /** Adds [factory] to [moshi] (once). */
    @JvmStatic
    @Synchronized
    fun add(factory: JsonAdapter.Factory) {
        if (added.add(factory)) moshi = moshi.newBuilder().add(factory).build()
    }
}
