// Stands in for a DLNA renderer's service holders (Cling is not served): AVTransport and RenderingControl controllers.
package com.renderer;

import com.upnp.ServiceController;
import org.fourthline.cling.controlpoint.ControlPoint;
import org.fourthline.cling.model.meta.Device;

public class RendererServices {
    public final Object transportController, renderingController;

    public RendererServices(ControlPoint controlPoint, Device device) {
        transportController = new ServiceController(controlPoint, device.findService("AVTransport"));
        renderingController = new ServiceController(controlPoint, device.findService("RenderingControl"));
    }
}
