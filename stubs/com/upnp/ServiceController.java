// Stands in for a DLNA service controller (Cling is not served): the service and the executor its actions run on.
package com.upnp;

import java.util.concurrent.Executor;
import org.fourthline.cling.controlpoint.ControlPoint;
import org.fourthline.cling.model.meta.Service;

public class ServiceController {
    public final ControlPoint controlPoint;
    public final Service service;
    public final Executor executor = Runnable::run;

    public ServiceController(ControlPoint controlPoint, Service service) {
        this.controlPoint = controlPoint;
        this.service = service;
    }
}
