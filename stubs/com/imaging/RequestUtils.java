// Stands in for Coil 2's request helpers (coil.util Requests).
package com.imaging;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import com.request.ImageRequest;
import com.target.ViewTarget;

public final class RequestUtils {
    /** The set drawable, else the resource's, else null. */
    public static Drawable resolveDrawable(ImageRequest request, Integer resId, Drawable drawable) {
        if (drawable != null) {
            return drawable;
        }
        return resId == null || resId == 0 ? null : request.context.getDrawable(resId);
    }

    /** An ImageView target scales the image anyway, so an inexact size will do; any other target needs the exact one. */
    public static boolean allowInexactSize(ImageRequest request) {
        // Ignores the request's precision, which Coil checks before this rule.
        return request.target instanceof ViewTarget && ((ViewTarget) request.target).view instanceof ImageView;
    }
}
