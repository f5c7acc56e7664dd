// Stands in for javax.inject.Provider.
package com.inject;

public interface Provider {
    Object get();
}
