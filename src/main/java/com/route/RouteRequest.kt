package com.route

import android.net.Uri

/** A route address checked before it goes to the router ([com.outline.RouteHelper.toRequest]). */
class RouteRequest(val uri: Uri)
