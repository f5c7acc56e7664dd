package com.imagerequest

import android.content.Context
import android.widget.ImageView
import coil.request.ImageRequest

/**
 * Builds a Coil image request the way the app describes an image: the address it loads from
 * ([url]), the server's path of the image ([imagePath], the memory-cache key), the view it goes
 * into, extra parameters (group, index) and the drawables while loading, on error and without data.
 */
class RequestBuilder(context: Context) {
    private val builder = ImageRequest.Builder(context)

    var url: String? = null

    var imagePath: String? = null

    fun target(view: ImageView): RequestBuilder = apply { builder.target(view) }

    fun parameter(key: String, value: Any?): RequestBuilder = apply { builder.setParameter(key, value) }

    fun placeholder(resId: Int): RequestBuilder = apply { builder.placeholder(resId) }

    fun error(resId: Int): RequestBuilder = apply { builder.error(resId) }

    fun fallback(resId: Int): RequestBuilder = apply { builder.fallback(resId) }

    fun build(): ImageRequest {
        val address = url?.takeIf { it.isNotEmpty() } ?: imagePath?.takeIf { it.isNotEmpty() }
        builder.data(address)
        imagePath?.takeIf { it.isNotEmpty() }?.let { builder.memoryCacheKey(it) }
        return builder.build()
    }
}
