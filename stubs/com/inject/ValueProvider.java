// Stands in for javax.inject.Provider (Dagger factories of datatransport), not on the class path.
package com.inject;

public interface ValueProvider {
    Object get();
}
