package com.support

import android.net.Uri

/**
 * Null check of a parsed route address before it is handed to the router; [expression] names
 * the expression in the error message.
 */
object UriCheck {
    @JvmStatic
    fun checked(uri: Uri?, expression: String): Uri =
        uri ?: throw NullPointerException("$expression must not be null")
}
