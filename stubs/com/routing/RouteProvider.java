// Stands in for mediarouter's MediaRouter.ProviderInfo: the provider whose routes are listed.
package com.routing;

public final class RouteProvider {
    public final String name;

    public RouteProvider(String name) {
        this.name = name;
    }
}
