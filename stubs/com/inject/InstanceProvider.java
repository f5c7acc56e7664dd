// Stands in for javax.inject.Provider, as implemented by the merged class.
package com.inject;

public interface InstanceProvider extends ValueProvider {
}
