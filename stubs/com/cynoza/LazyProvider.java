// Stands in for a Dagger provider (javax.inject.Provider) under the merged build's name.
package com.cynoza;

public interface LazyProvider extends com.inject.ValueProvider {
}
