package com.jsonparse

import com.json.JsonAdapters
import com.locator.ServiceLocator
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi

/**
 * JSON adapters of the app's Moshi: the one registered at start-up (AppInitAction 24, with the
 * app's adapters), else the plain one for local JSON.
 */
object JsonParser {
    @JvmStatic
    val moshi: Moshi
        get() = ServiceLocator.get(Moshi::class.java) ?: JsonAdapters.moshi

    @JvmStatic
    fun <T> adapterFor(type: Class<T>): JsonAdapter<T> = moshi.adapter(type)
}
