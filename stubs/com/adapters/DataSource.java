// Stands in for a library adapter's data source.
package com.adapters;

public interface DataSource {
}
