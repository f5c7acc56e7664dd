// Stands in for AppCompat's ResourceManagerInternal (its three-argument getDrawable is package-private).
package com.cynoza;

import android.content.Context;
import android.graphics.drawable.Drawable;
import androidx.appcompat.widget.ResourceManagerInternal;

public final class ResourceManager {
    private static final ResourceManager INSTANCE = new ResourceManager();
    public final ResourceManager manager = this;

    public static ResourceManager get() {
        return INSTANCE;
    }

    public Drawable getDrawable(Context context, int resId, boolean failIfNotKnown) {
        // Ignores failIfNotKnown and always acts as false, unlike ResourceManagerInternal.
        return ResourceManagerInternal.get().getDrawable(context, resId);
    }
}
