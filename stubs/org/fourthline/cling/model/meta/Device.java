// Stands in for Cling's Device (Cling is not served): its services by type.
package org.fourthline.cling.model.meta;

import java.util.Map;

public class Device {
    public final Map<String, Service> services;

    public Device(Map<String, Service> services) {
        this.services = services;
    }

    /**
     * Searches only this map; Cling's Device also searches embedded devices.
     */
    public Service findService(String type) {
        return services.get(type);
    }
}
