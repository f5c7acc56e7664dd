// Stands in for kotlin.collections.CollectionsKt.single under its renamed form.
package com.collections;

import java.util.List;

public final class CollectionUtils {
    public static <T> T single(List<T> list) {
        return kotlin.collections.CollectionsKt.single(list);
    }
}
