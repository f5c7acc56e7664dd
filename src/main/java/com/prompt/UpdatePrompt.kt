package com.prompt

import android.app.Activity
import androidx.appcompat.app.AlertDialog

/**
 * The prompt shown when an update or an advertised app is being downloaded. [info] describes the
 * update when there is one; [source] tells where the download was started (6 = an ad).
 */
object UpdatePrompt {
    const val SOURCE_AD = 6

    @JvmStatic
    fun show(activity: Activity, info: Any?, source: Int) {
        // A finishing activity gets no dialog, since its window is going away.
        if (activity.isFinishing) return
        // Ad downloads and a missing info get the generic background-download text; otherwise
        // info's own string is shown.
        val message = if (source == SOURCE_AD || info == null) "正在后台下载，完成后即可安装" else info.toString()
        AlertDialog.Builder(activity)
            .setTitle("下载")
            .setMessage(message)
            .setPositiveButton("确定", null)
            .show()
    }
}
