// Stands in for ViewCompat's view map (read, never used, by the insets code).
package com.insets;

public final class ViewHelper {
    public static final java.util.WeakHashMap viewMap = new java.util.WeakHashMap();
}
