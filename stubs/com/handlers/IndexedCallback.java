// Stands in for androidx.recyclerview-selection's input handler lambdas (not served).
package com.handlers;

public class IndexedCallback {
    public IndexedCallback(Object target, int kind) { }
}
