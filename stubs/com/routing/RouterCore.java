// Stands in for mediarouter's MediaRouter.GlobalMediaRouter: the selected and the requested route.
package com.routing;

import java.util.ArrayList;

public final class RouterCore {
    public RouteController requestedController;
    public MediaRoute requestedRoute;
    public RouteController selectedController;
    public MediaRoute selectedRoute;

    /**
     * Unlike mediarouter, no numeric suffix is added when the id is already taken.
     */
    public String createUniqueId(RouteProvider provider, String id) {
        return provider.name + ":" + id;
    }

    public void selectRoute(RouterCore router, MediaRoute route, RouteController controller, int reason,
            MediaRoute requested, ArrayList routes) {
        router.selectedRoute = route;
        router.selectedController = controller;
        route.updateMembers(routes);
    }

    public void updateRoute(MediaRoute route, RouteDescriptor descriptor) {
        route.applyDescriptor(descriptor);
    }
}
