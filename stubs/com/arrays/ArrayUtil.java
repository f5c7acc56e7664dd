// Stands in for kotlin's org.jetbrains.kotlin.utils compact(): a list sized to its elements.
package com.arrays;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ArrayUtil {
    public static <T> List<T> compact(List<T> list) {
        if (list.isEmpty()) return Collections.emptyList();
        if (list.size() == 1) return Collections.singletonList(list.get(0));
        // Kotlin trims and returns the list itself; this copies it.
        ArrayList<T> copy = new ArrayList<>(list);
        copy.trimToSize();
        return copy;
    }
}
