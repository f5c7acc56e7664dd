// Stands in for androidx.recyclerview-selection's StableIdKeyProvider (not served).
package com.recycler;

public class AdapterKeyProvider {
    public final Object adapter;
    public AdapterKeyProvider(Object adapter, int scope) { this.adapter = adapter; }
}
