// Stands in for an unidentified library product built from fixed options.
package com.products;

import com.factory.Product;
import com.options.Options;

public final class ConfiguredProduct implements Product {
    public final Options options;

    public ConfiguredProduct(Options options) {
        this.options = options;
    }
}
