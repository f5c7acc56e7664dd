// Stands in for the Kotlin standard library's EnumEntriesList (not served).
package com.enums;

public class EnumEntryList extends java.util.AbstractList<Enum> {
    private final Enum[] entries;
    public EnumEntryList(Enum[] entries) { this.entries = entries; }
    @Override public Enum get(int i) { return entries[i]; }
    @Override public int size() { return entries.length; }
}
