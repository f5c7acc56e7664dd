// Stands in for Coil 2's ErrorResult: the drawable shown for a failed request.
package com.request;

import android.graphics.drawable.Drawable;

public class ErrorResult {
    public final Drawable drawable;
    public final ImageRequest request;
    public final Throwable throwable;

    public ErrorResult(Drawable drawable, ImageRequest request, Throwable throwable) {
        this.drawable = drawable;
        this.request = request;
        this.throwable = throwable;
    }
}
