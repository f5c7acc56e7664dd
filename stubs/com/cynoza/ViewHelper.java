// Stands in for ViewCompat's private static map of view property animators.
package com.cynoza;

import java.util.WeakHashMap;

public final class ViewHelper {
    public static final WeakHashMap animatorMap = new WeakHashMap();
}
