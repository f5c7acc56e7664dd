// Stands in for a MediaRouteControllerDialog callback (mediarouter is not served): the dialog it updates.
package com.mediaroute;

public class RouteDialogCallback {
    public androidx.mediarouter.app.MediaRouteControllerDialog dialog;
}
