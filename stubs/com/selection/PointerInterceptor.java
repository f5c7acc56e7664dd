// Stands in for androidx.recyclerview-selection's PointerDragEventInterceptor (not served).
package com.selection;

public class PointerInterceptor {
    public PointerInterceptor(Object lookup, Object listener, Object delegate) { }
}
