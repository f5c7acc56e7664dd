// Stands in for a library module holding an adapter's source and config.
package com.modules;

public class AdapterModule {
    public Object source;
    public Object config;
}
