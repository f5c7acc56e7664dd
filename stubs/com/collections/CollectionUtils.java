// Stands in for kotlin's CollectionsKt helpers under renamed forms (not served).
package com.collections;

import java.util.List;

public final class CollectionUtils {
    public static <T> T single(List<T> list) {
        return kotlin.collections.CollectionsKt.single(list);
    }

    /** The elements in their own order, as a list of their own. */
    public static java.util.List ordered(Iterable items) {
        java.util.ArrayList list = new java.util.ArrayList();
        for (Object item : items) list.add(item);
        return list;
    }

    public static boolean containsItem(Object item, java.util.Collection items) { return items.contains(item); }
}
