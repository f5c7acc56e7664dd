// Stands in for mediarouter's MediaRouteDescriptor: a route's id and name as its provider describes it.
package com.routing;

public final class RouteDescriptor {
    private final String id;
    public final String name;

    public RouteDescriptor(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public String getId() {
        return id;
    }
}
