package com.logging

import com.request.ImageRequestBuilder
import com.c.data.StaticImage
import coil.ImageLoader
import coil.Coil
import android.widget.ImageView
import android.util.Log

/** The app's log (tag "App") and the image-loader helpers of MediaHelper. */
object AppLog {
    /**
     * Its own tag, separate from the "OoO" of LogUtils and Logger.
     */
    private const val TAG = "App"

    /** Logs a looked-up position under [label]. */
    @JvmStatic
    fun logIndex(index: Int, label: String) {
        Log.d(TAG, label + index)
    }

    /** The same as [logIndex]. */
    @JvmStatic
    fun log(index: Int, label: String) {
        logIndex(index, label)
    }

    /**
     * Message and detail are joined with no separator; a null detail logs as "null".
     */
    @JvmStatic
    fun error(message: String, detail: String?) {
        Log.e(TAG, message + detail)
    }

    /** The app's image loader for [view]; [what] names the context for the null check. */
    @JvmStatic
    fun loaderFor(view: ImageView, what: String): ImageLoader = Coil.imageLoader(view.context)

    /** Points [request] at [view] and gives the memory-cache key of [image]: its path. */
    @JvmStatic
    fun cacheKeyFor(request: ImageRequestBuilder, view: ImageView, image: StaticImage, groupKey: String, indexKey: String): String {
        // Setting the target here is a side effect of taking the key; two images with the same
        // path share one cache entry.
        request.target(view)
        return image.imagePath
    }
}
