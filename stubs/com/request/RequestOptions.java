// Stands in for Coil 2's Options: the settings one image load runs with.
package com.request;

import android.content.Context;
import android.graphics.Bitmap;
import coil.request.CachePolicy;
import coil.size.Scale;
import com.size.ViewBounds;

public class RequestOptions {
    public final Context context;
    public final Bitmap.Config config;
    public final ViewBounds size;
    public final Scale scale;
    public final boolean allowInexactSize, allowRgb565, premultipliedAlpha;
    public final String diskCacheKey;
    public final Object headers, tags, parameters;
    public final CachePolicy memoryCachePolicy, diskCachePolicy, networkCachePolicy;

    /**
     * Unlike Coil 2's Options, this stub takes no color space between config and size.
     */
    public RequestOptions(Context context, Bitmap.Config config, ViewBounds size, Scale scale, boolean allowInexactSize,
            boolean allowRgb565, boolean premultipliedAlpha, String diskCacheKey, Object headers, Object tags, Object parameters,
            CachePolicy memoryCachePolicy, CachePolicy diskCachePolicy, CachePolicy networkCachePolicy) {
        this.context = context;
        this.config = config;
        this.size = size;
        this.scale = scale;
        this.allowInexactSize = allowInexactSize;
        this.allowRgb565 = allowRgb565;
        this.premultipliedAlpha = premultipliedAlpha;
        this.diskCacheKey = diskCacheKey;
        this.headers = headers;
        this.tags = tags;
        this.parameters = parameters;
        this.memoryCachePolicy = memoryCachePolicy;
        this.diskCachePolicy = diskCachePolicy;
        this.networkCachePolicy = networkCachePolicy;
    }
}
