// Stands in for androidx.recyclerview-selection's ViewAutoScroller.RecyclerViewHost (not served).
package com.recycler;

public class RecyclerScrollHost {
    public RecyclerScrollHost(Object view) { }
}
