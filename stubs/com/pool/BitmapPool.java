// Stands in for Glide's BitmapPool.
package com.pool;

import android.graphics.Bitmap;

public interface BitmapPool {
    void put(Bitmap bitmap);
}
