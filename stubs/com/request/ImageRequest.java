// Stands in for Coil 2's ImageRequest with the values RequestService reads as fields.
package com.request;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import coil.request.CachePolicy;
import coil.size.Scale;
import java.util.ArrayList;
import java.util.List;

public class ImageRequest {
    public static class Defaults {
        public Drawable fallback, error;
    }

    public final Defaults defaults = new Defaults();
    public final Context context;
    public Integer fallbackResource, errorResource;
    public Object target, headers, tags, parameters;
    public List transformations = new ArrayList();
    public Bitmap.Config bitmapConfig = Bitmap.Config.ARGB_8888;
    public boolean allowHardware = true, allowRgb565, premultipliedAlpha = true;
    /**
     * Fixed at FIT here; Coil 2 derives it from an ImageView target's scale type when unset.
     */
    public Scale scale = Scale.FIT;
    public String diskCacheKey;
    public CachePolicy memoryCachePolicy = CachePolicy.ENABLED, diskCachePolicy = CachePolicy.ENABLED,
            networkCachePolicy = CachePolicy.ENABLED;

    public ImageRequest(Context context) {
        this.context = context;
    }
}
