package com.solrenix.film.callback

import android.app.Activity
import android.content.DialogInterface
import com.settings.Settings

/** Confirm of the storage-permission tip: opens the app's settings page. */
class ConfirmDialogClickListener(private val activity: Activity, private val kind: Int) : DialogInterface.OnClickListener {
    /**
     * Builds a new Settings on each click. The dialog itself is not dismissed here.
     */
    override fun onClick(dialog: DialogInterface, which: Int) = Settings(activity, kind).invoke()
}
