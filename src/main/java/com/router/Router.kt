package com.router

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log

/**
 * The app's router: opens a screen by its route path ("user/login", "sb/security_confirm?code=1").
 * Web addresses open in the browser; other paths are looked up in [routes], and the query
 * parameters travel to the screen as string extras next to the given extras.
 */
class Router {
    companion object {
        private const val TAG = "OoO.router"

        /** Route path (without leading or trailing '/') to the activity that shows it. */
        @JvmStatic
        val routes: MutableMap<String, Class<out Activity>> = LinkedHashMap()

        /** Route path to the handler of a route that is served in place, without a screen. */
        @JvmStatic
        val calls: MutableMap<String, RouteCall> = LinkedHashMap()

        /**
         * Opens [uri]. [options] are the activity options (a Bundle) if any; [request] is the
         * checked route target built from [uri] and is not needed further.
         */
        @JvmStatic
        fun navigate(context: Context, uri: Uri, extras: Bundle, options: Any? = null, request: Any? = null) {
            val scheme = uri.scheme
            val intent: Intent
            // Only http and https go to the browser; every other scheme falls through to the route
            // lookup.
            if (scheme == "http" || scheme == "https") {
                intent = Intent(Intent.ACTION_VIEW, uri)
            } else {
                val path = listOfNotNull(uri.authority, uri.path).joinToString("/").trim('/')
                // A handler in calls takes precedence over an activity registered on the same
                // path.
                val call = calls[path]
                if (call != null) {
                    call.call(RouteRequest(context, uri))
                    return
                }
                val target = routes[path]
                if (target == null) {
                    Log.w(TAG, "no route for $uri")
                    return
                }
                intent = Intent(context, target)
                // Query values go in as strings; the extras added below overwrite any with the
                // same name.
                for (name in uri.queryParameterNames) {
                    intent.putExtra(name, uri.getQueryParameter(name))
                }
            }
            intent.putExtras(extras)
            // Starting an activity from a context that is not an activity requires a new task.
            if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            try {
                // Options that are not a Bundle are dropped. A failure to start, such as no
                // activity found, is logged and not thrown.
                context.startActivity(intent, options as? Bundle)
            } catch (e: RuntimeException) {
                Log.w(TAG, "cannot open $uri", e)
            }
        }

        /** The value of query parameter [name] in route [path], null when absent. */
        @JvmStatic
        fun queryParam(path: String, name: String): String? = Uri.parse(path).getQueryParameter(name)

        /** Shows [items] in list [adapter]. */
        @JvmStatic
        fun setItems(adapter: com.adapter.RowTypesAdapter, items: List<*>) {
            @Suppress("UNCHECKED_CAST")
            adapter.submit(items as List<Any>)
        }

        /** Logs a step of a navigation flow (ads, screens opened) under the router's tag. */
        @JvmStatic
        fun trace(message: String) {
            Log.d(TAG, message)
        }

        /** This app's versionName, "" if the package manager has none. */
        @JvmStatic
        fun getVersionName(context: Context): String = try {
            // versionName may be null, which also gives "".
            context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""
        } catch (e: android.content.pm.PackageManager.NameNotFoundException) {
            ""
        }
    }
}
