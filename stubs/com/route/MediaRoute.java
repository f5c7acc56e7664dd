// Stands in for mediarouter's MediaRouter.RouteInfo (not served): a route row of the route dialog.
package com.route;

public class MediaRoute {
}
