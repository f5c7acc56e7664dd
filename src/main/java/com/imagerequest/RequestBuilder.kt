package com.imagerequest

import android.content.Context
import coil.request.ImageRequest
import com.request.ImageRequestBuilder

/**
 * The Coil image request the way the app describes an image: the address it loads from ([url]) and
 * the server's path of the image ([imagePath], the memory-cache key, and the address when there is
 * no [url]).
 */
class RequestBuilder(context: Context) : ImageRequestBuilder(context) {
    var url: String? = null

    var imagePath: String? = null

    override fun build(): ImageRequest {
        data = url?.takeIf { it.isNotEmpty() } ?: imagePath?.takeIf { it.isNotEmpty() }
        cacheKey = imagePath?.takeIf { it.isNotEmpty() }
        return super.build()
    }
}
