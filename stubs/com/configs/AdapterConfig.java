// Stands in for a library adapter's config.
package com.configs;

public interface AdapterConfig {
}
