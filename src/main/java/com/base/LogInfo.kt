/*
 * Writes an info-level message to the Android log under one fixed tag.
 */
package com.base

fun logInfo(message: String) {
    android.util.Log.i("OoO", message)
}
