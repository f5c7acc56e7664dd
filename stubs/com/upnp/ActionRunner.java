// Stands in for Cling's ActionCallback for Stop (Cling is not served): no UPnP traffic, the state is told the action ran.
package com.upnp;

import org.fourthline.cling.model.meta.Service;

public class ActionRunner implements Runnable {
    private final Service service;
    private final ActionState state;

    public ActionRunner(ServiceController controller, Service service, ActionState state) {
        this.service = service;
        this.state = state;
    }

    @Override
    public void run() {
        if (state != null) {
            state.onAction(service.getAction("Stop"));
        }
    }
}
