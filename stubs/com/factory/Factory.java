// Stands in for an unidentified library factory interface: builds a product for a configuration.
package com.factory;

public interface Factory {
    Product create(Configuration configuration);
}
