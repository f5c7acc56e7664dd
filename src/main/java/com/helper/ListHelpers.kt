package com.helper

import android.content.res.Resources
import android.util.Log
import android.view.View
import android.widget.ImageView
import coil.Coil
import coil.ImageLoader
import com.c.data.StaticImage
import com.dimens.dpToPx
import com.imagerequest.RequestBuilder

/** Helpers of the list screens: image loading, dp sizes, a counter log. */
object ListHelpers {
    /** The app's image loader, for the context of [view]; [expression] names the view in errors. */
    @JvmStatic
    fun loaderFor(view: View, expression: String): ImageLoader = Coil.imageLoader(view.context)

    /**
     * Points [builder] at [view] with [image]'s group and index as the parameters [groupKey] and
     * [indexKey]; returns the image's server path.
     */
    @JvmStatic
    fun applyImage(builder: RequestBuilder, view: ImageView, image: StaticImage, groupKey: String, indexKey: String): String {
        // The target and both parameters are set on the caller's builder. The caller still
        // supplies the data, the returned path.
        builder.target(view)
        builder.parameter(groupKey, image.imageGroup)
        builder.parameter(indexKey, image.imageIndex())
        return image.imagePath
    }

    /** Logs the counter [count] after [prefix]. */
    @JvmStatic
    fun log(count: Int, prefix: String) {
        // Logged under tag "App", e.g. prefix "items: " with 3 gives "items: 3".
        Log.d("App", prefix + count)
    }

    /** [dp] in pixels by [metrics]' density ([resources], named [name], is the one checked for null). */
    @JvmStatic
    fun dpToPx(resources: Resources, name: String, dp: Int, metrics: Resources): Float = metrics.dpToPx(dp)
}
