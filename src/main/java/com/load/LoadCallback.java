package com.load;

import android.graphics.drawable.Drawable;

/** Told the drawable a preview image loaded into (null when none). */
public interface LoadCallback {
    void onResult(Drawable drawable);
}
