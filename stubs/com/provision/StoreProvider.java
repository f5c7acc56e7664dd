// Stands in for datatransport's EventStore provider.
package com.provision;

public interface StoreProvider {
    Object get();
}
