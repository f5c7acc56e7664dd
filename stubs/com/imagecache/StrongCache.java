// Stands in for Coil's StrongMemoryCache, the members this tree calls (coil's own has more).
package com.imagecache;

import android.graphics.Bitmap;

import coil.memory.MemoryCache;

import java.util.Map;

public interface StrongCache {
    void set(MemoryCache.Key key, Bitmap bitmap, Map extras);

    MemoryCache.Value get(MemoryCache.Key key);

    void trimMemory(int level);
}
