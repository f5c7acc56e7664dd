// Stands in for Coil's ImageRequest.Builder as the merged image helpers fill it (not served).
package com.request;

import android.content.Context;
import android.widget.ImageView;
import coil.request.ImageRequest;

public class ImageRequestBuilder {
    private final ImageRequest.Builder builder;
    public Object data;
    public String cacheKey;

    public ImageRequestBuilder(Context context) { builder = new ImageRequest.Builder(context); }

    public void target(ImageView view) { builder.target(view); }

    public void placeholder(int resId) { builder.placeholder(resId); }

    public void error(int resId) { builder.error(resId); }

    public void fallback(int resId) { builder.fallback(resId); }

    public void parameter(String key, Object value) { builder.setParameter(key, value); }

    public ImageRequest build() { return builder.data(data).memoryCacheKey(cacheKey).build(); }
}
