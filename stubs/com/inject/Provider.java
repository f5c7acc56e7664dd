// Stands in for javax.inject.Provider (see ValueProvider).
package com.inject;

public interface Provider extends ValueProvider {
}
