// Stands in for Coil 2's RequestService VALID_TRANSFORMATION_CONFIGS.
package com.imaging;

import android.graphics.Bitmap;

public final class BitmapConfigs {
    /**
     * Always lists RGBA_F16; Coil adds it only on API 26 and up.
     */
    public static final Bitmap.Config[] VALID_CONFIGS = {Bitmap.Config.ARGB_8888, Bitmap.Config.RGBA_F16};
}
