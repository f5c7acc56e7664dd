// Stands in for datatransport's EventStore (not served).
package com.persistence;

public interface EventRecords {
}
