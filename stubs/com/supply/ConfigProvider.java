// Stands in for datatransport's SchedulerConfig provider.
package com.supply;

public interface ConfigProvider {
    Object get();
}
