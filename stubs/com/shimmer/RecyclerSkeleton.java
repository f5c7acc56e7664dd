// Stands in for a skeleton-placeholder library's RecyclerView skeleton (not served).
package com.shimmer;

public class RecyclerSkeleton {
    public final androidx.recyclerview.widget.RecyclerView view;
    public final int layoutId;
    public RecyclerSkeleton(androidx.recyclerview.widget.RecyclerView view, int layoutId, Object config) { this.view = view; this.layoutId = layoutId; }
}
