package com.grant

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.content.ContextCompat

/** Checks of the app's runtime permissions. */
object PermissionUtils {
    /**
     * Whether every one of [permissions] is granted. A permission newer than the running system
     * (POST_NOTIFICATIONS before Android 13) counts as granted: there is nothing to ask for.
     */
    @JvmStatic
    fun isGranted(context: Context, permissions: List<String>): Boolean = permissions.all { permission ->
        if (permission == "android.permission.POST_NOTIFICATIONS" && Build.VERSION.SDK_INT < 33) {
            // POST_NOTIFICATIONS exists from API 33. Below that, checkSelfPermission would report
            // it as denied on every call.
            true
        } else {
            // An empty list counts as granted, since all() over no elements is true.
            ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED
        }
    }
}
