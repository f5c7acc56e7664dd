// Stands in for mediarouter's DynamicGroupRouteController.OnDynamicRoutesChangedListener (mediarouter is not served).
package com.routing;

import java.util.ArrayList;

public interface RoutesChangedListener {
    void onRoutesChanged(RouteController controller, RouteDescriptor descriptor, ArrayList routes);
}
