// Stands in for datatransport's EventStore.
package com.store;

public interface EventStore {
}
