// Stands in for datatransport's metadata row of an event (not served).
package com.persistence;

public final class EventMetadata {
    public final String name;
    public final String value;

    public EventMetadata(String name, String value) { this.name = name; this.value = value; }

    @Override public boolean equals(Object o) {
        return o instanceof EventMetadata && name.equals(((EventMetadata) o).name) && java.util.Objects.equals(value, ((EventMetadata) o).value);
    }

    @Override public int hashCode() { return java.util.Objects.hash(name, value); }
}
