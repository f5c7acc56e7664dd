// Stands in for Guava's ImmutableList as the RTSP code types it.
package com.collections;

public interface ReadOnlyList<E> extends java.util.List<E> {
}
