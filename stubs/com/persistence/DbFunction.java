// Stands in for datatransport's SQLiteEventStore.Function (not served).
package com.persistence;

public interface DbFunction {
    Object apply(Object p1);
}
