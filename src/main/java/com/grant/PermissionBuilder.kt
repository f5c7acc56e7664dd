package com.grant

import android.app.Activity
import androidx.core.app.ActivityCompat

/** A runtime-permission request being put together: its permissions and what opens the settings if refused. */
class PermissionBuilder(val activity: Activity) {
    val permissions = ArrayList<String>()
    var settingsAction: (() -> Unit)? = null

    /**
     * Appends in the given order. Duplicates are kept, so a permission added twice is requested
     * twice.
     */
    fun addPermission(list: List<String>) {
        permissions += list
    }

    /** Asks the system for the permissions. */
    fun request() = ActivityCompat.requestPermissions(activity, permissions.toTypedArray(), 0)
}
