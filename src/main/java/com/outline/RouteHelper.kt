package com.outline

import android.net.Uri
import com.route.RouteRequest

/** Checks a parsed route address; [expression] names it in the error when it is null. */
object RouteHelper {
    /**
     * A null uri throws NullPointerException naming expression: "uri must not be null".
     */
    @JvmStatic
    fun toRequest(uri: Uri?, expression: String): RouteRequest =
        RouteRequest(uri ?: throw NullPointerException("$expression must not be null"))
}
