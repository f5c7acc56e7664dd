// Stands in for mediarouter's MediaRouter.RouteInfo: one route, its descriptor and, for a group, its members.
package com.routing;

import java.util.ArrayList;
import java.util.List;

public final class MediaRoute {
    public final RouteProvider provider;
    public final String id;
    public final String uniqueId;
    public RouteDescriptor descriptor;
    public final List members = new ArrayList();

    public MediaRoute(RouteProvider provider, String id, String uniqueId) {
        this.provider = provider;
        this.id = id;
        this.uniqueId = uniqueId;
    }

    public void applyDescriptor(RouteDescriptor descriptor) {
        this.descriptor = descriptor;
    }

    public void updateMembers(ArrayList routes) {
        members.clear();
        members.addAll(routes);
    }
}
