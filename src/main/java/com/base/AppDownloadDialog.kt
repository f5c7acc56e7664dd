package com.base

import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.app.api.ApiService
import com.app.dialog.AppDialog
import com.app.ui.LambdaAction
import com.c.data.AppDownload
import com.net.Requests
import com.net.ServiceFactory
import com.router.Router

/**
 * The app-download prompt: the update form of AppDialog with the newest build's notes; "去升级"
 * opens its address (LambdaAction kind 2). [check] asks the server (app/download) at the start.
 */
open class AppDownloadDialog() : DialogFragment() {
    /**
     * The system recreates fragments through the no-argument constructor, which leaves this
     * default. The build passed in is kept only in this field.
     */
    private var download = AppDownload()

    constructor(download: AppDownload) : this() {
        this.download = download
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AppDialog(requireActivity(), download.content, LambdaAction(this, download, 2))

    companion object {
        /** The channel this build is published on. */
        const val APP_CHANNEL = "official"

        /** Asks for a newer build of this app and, when there is one, shows the prompt over [activity]. */
        @JvmStatic
        fun check(activity: FragmentActivity) {
            // The channel, platform, package and version name go to the server, which decides
            // whether a newer build exists.
            val call = ServiceFactory.create(ApiService::class.java)
                .getAppDownload(APP_CHANNEL, "android", activity.packageName, Router.getVersionName(activity))
            // Tied to the activity's lifecycleScope, so the request stops when the activity is
            // destroyed.
            Requests.subscribe(call, activity.lifecycleScope) { result ->
                val download = result.data
                // A failed reply or an empty body shows nothing. The prompt is added under the tag
                // "appDownload".
                if (result.isSuccess && download != null) AppDownloadDialog(download).show(activity.supportFragmentManager, "appDownload")
            }
        }
    }
}
