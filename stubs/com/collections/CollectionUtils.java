// Stands in for Kotlin's CollectionsKt helpers in the forms the Java code calls them.
package com.collections;

public final class CollectionUtils {
    /** The elements in their own order, as a list of their own. */
    public static java.util.List ordered(Iterable items) {
        java.util.ArrayList list = new java.util.ArrayList();
        for (Object item : items) list.add(item);
        return list;
    }

    public static boolean containsItem(Object item, java.util.Collection items) { return items.contains(item); }
}
