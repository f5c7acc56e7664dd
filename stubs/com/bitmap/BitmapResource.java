// Stands in for Glide's BitmapResource: a bitmap that goes back to its pool when recycled.
package com.bitmap;

import android.graphics.Bitmap;
import com.pool.BitmapPool;
import com.resource.Resource;

public class BitmapResource implements Resource {
    public final Bitmap bitmap;
    public final BitmapPool pool;

    private BitmapResource(Bitmap bitmap, BitmapPool pool) {
        this.bitmap = bitmap;
        this.pool = pool;
    }

    public static BitmapResource obtain(Bitmap bitmap, BitmapPool pool) {
        // Glide's constructor also throws on a null pool; this stub keeps it.
        return bitmap == null ? null : new BitmapResource(bitmap, pool);
    }

    @Override
    public Object get() {
        return bitmap;
    }

    public void recycle() {
        pool.put(bitmap);
    }
}
