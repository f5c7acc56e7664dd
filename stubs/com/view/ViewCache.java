// Stands in for ViewCompat's private map of views to their property animators.
package com.view;

import java.util.WeakHashMap;

public final class ViewCache {
    public static final WeakHashMap<Object, Object> cache = new WeakHashMap<>();

    private ViewCache() {
    }
}
