// Stands in for a library entry with its place in an array.
package com.entries;

public class IndexedEntry {
    public int index;
    public com.entrystates.EntryState state;
    public com.registry.EntryMode mode;
}
