// Stands in for a library adapter over a data source and its config.
package com.adapters;

public final class DataAdapter {
    public final DataSource source;
    public final com.configs.AdapterConfig config;

    public DataAdapter(DataSource source, com.configs.AdapterConfig config) {
        this.source = source;
        this.config = config;
    }
}
