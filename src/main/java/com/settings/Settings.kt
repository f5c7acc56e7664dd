package com.settings

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.provider.Settings as SystemSettings

/** Opens the system settings page of this app (where a refused permission can be granted); [kind] is the caller's. */
class Settings(private val activity: Activity, private val kind: Int) : () -> Unit {
    override fun invoke() {
        // A "package:" URI with this app's own package name makes the system open this app's
        // details page.
        activity.startActivity(Intent(SystemSettings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", activity.packageName, null)))
    }
}
