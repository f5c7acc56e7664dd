// Stands in for Cling's SubscriptionCallback (Cling is not served): no UPnP traffic, it only holds what it watches.
package com.upnp;

import com.subscriptions.EventCallback;
import org.fourthline.cling.model.meta.Service;

public class SubscriptionRunner implements Runnable {
    public final Service service;
    public final EventCallback callback;

    public SubscriptionRunner(Service service, EventCallback callback) {
        this.service = service;
        this.callback = callback;
    }

    @Override
    public void run() {
    }
}
