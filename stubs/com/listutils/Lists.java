// Stands in for Kotlin's getOrNull in the form the Java code calls it.
package com.listutils;

public final class Lists {
    public static Object getOrNull(int index, java.util.List<?> list) {
        return index >= 0 && index < list.size() ? list.get(index) : null;
    }
}
