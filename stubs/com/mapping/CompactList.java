// Stands in for kotlin-reflect's SmartList (internals not served): a list sized for zero or one element.
package com.mapping;

public class CompactList<T> extends java.util.ArrayList<T> {
    public int count;

    public CompactList() {
        super(1);
    }
}
