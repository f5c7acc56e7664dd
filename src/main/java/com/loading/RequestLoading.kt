package com.loading

import android.app.Activity
import android.app.ProgressDialog
import com.app.service.ApiRequest

/**
 * Shows a loading dialog with [message] over [activity] until this request is over (success or
 * error); the dialog can't be dismissed by the user meanwhile.
 */
@Suppress("DEPRECATION")
fun ApiRequest.startWithLoading(activity: Activity, message: String) {
    if (activity.isFinishing) return
    val dialog = ProgressDialog(activity)
    dialog.setMessage(message)
    dialog.setCancelable(false)
    dialog.show()
    onComplete.add {
        if (dialog.isShowing) dialog.dismiss()
    }
}
