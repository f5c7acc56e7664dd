package com.router

import android.content.Context
import android.net.Uri

/** A route being opened: from [context], to [uri]. */
class RouteRequest(val context: Context, val uri: Uri)
