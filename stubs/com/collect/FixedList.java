// Stands in for Guava's ImmutableList under its renamed form (Guava is served; this hands on to it).
package com.collect;

import com.google.common.collect.ImmutableList;

import java.util.AbstractList;
import java.util.Collection;
import java.util.List;

public abstract class FixedList<E> extends AbstractList<E> {
    public static <E> List<E> of() {
        return ImmutableList.of();
    }

    public static <E> List<E> of(E element) {
        return ImmutableList.of(element);
    }

    public static <E> List<E> copyOf(Collection<E> elements) {
        return ImmutableList.copyOf(elements);
    }
}
