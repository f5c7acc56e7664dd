// Stands in for mediarouter's RegisteredMediaRouteProvider connection: takes a dynamic group's route updates.
package com.routing;

import java.util.ArrayList;

public interface ProviderConnection {
    void handleRoutesChanged(RouteController controller, RouteDescriptor descriptor, ArrayList routes);
}
