// Stands in for androidx.recyclerview-selection's ViewAutoScroller (not served).
package com.selection;

public class AutoScroller {
    public AutoScroller(Object host) { }
}
