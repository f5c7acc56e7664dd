package com.router

import android.content.Intent
import android.net.Uri
import android.provider.Settings

/** Route "setting/app" (SettingsTipDialog's 去设置): the system's settings page of this app, where a refused permission is granted. */
class AppSettingsCall : RouteCall {
    override fun call(request: RouteRequest) {
        val context = request.context
        // The "package" URI with this app's name opens this app's details page, not the list of
        // all apps.
        context.startActivity(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.packageName, null)))
    }
}
