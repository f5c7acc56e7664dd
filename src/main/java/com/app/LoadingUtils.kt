package com.app

import android.app.Dialog
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.net.Task

/** A small modal loading dialog shown while a request runs. */
object LoadingUtils {
    /** What to tell the user of a failed request (see [ErrorMessages]). */
    @JvmStatic
    fun getErrorMessage(error: Throwable): String? = ErrorMessages.messageOf(error)

    /** Shows "[text]" with a spinner until [task] is over. */
    @JvmStatic
    fun showLoading(task: Task, activity: FragmentActivity, text: String) {
        // Padding is 20dp in pixels; for example, density 3 gives 60px.
        val pad = (activity.resources.displayMetrics.density * 20).toInt()
        val content = LinearLayout(activity).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER
            setPadding(pad, pad, pad, pad)
            addView(ProgressBar(activity))
            addView(TextView(activity).also { it.text = text; it.gravity = Gravity.CENTER })
        }
        val dialog = Dialog(activity)
        dialog.setContentView(content)
        // Back and outside taps cannot close it, so it stays until the task completes.
        dialog.setCancelable(false)
        dialog.show()
        // Runs when the task completes. It skips the dismiss if the dialog is already gone or the
        // activity is destroyed, whose window it belonged to.
        task.completeActions.add { if (dialog.isShowing && !activity.isDestroyed) dialog.dismiss() }
    }
}
