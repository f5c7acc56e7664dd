// Stands in for mediarouter's MediaRouteProvider.RouteController: the controller of one selected route.
package com.routing;

public class RouteController {
}
