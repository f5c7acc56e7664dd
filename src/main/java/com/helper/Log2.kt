package com.helper

import android.view.View
import android.widget.ImageView
import coil.Coil
import coil.ImageLoader
import com.c.data.StaticImage
import com.imagerequest.RequestBuilder

/** Image-loading helpers of the lists. */
object Log2 {
    /** The app's image loader, for the context of [view]; [expression] names the view in errors. */
    @JvmStatic
    fun loaderFor(view: View, expression: String): ImageLoader = Coil.imageLoader(view.context)

    /**
     * Points [builder] at [view] with [image]'s group and index as the parameters [groupKey] and
     * [indexKey]; returns the image's server path.
     */
    @JvmStatic
    fun applyImage(builder: RequestBuilder, view: ImageView, image: StaticImage, groupKey: String, indexKey: String): String {
        builder.target(view)
        builder.parameter(groupKey, image.imageGroup)
        builder.parameter(indexKey, image.imageIndex())
        return image.imagePath
    }
}
