// Stands in for javax.inject.Provider (datatransport's Dagger factories), not on the class path.
package com.providers;

public interface InstanceSource {
    Object get();
}
