package com.toast

import android.app.Activity
import android.content.Context
import android.view.Window
import com.bar.SystemBars
import android.view.View
import android.widget.Toast
import androidx.fragment.app.Fragment

/** Short toasts of a message, from a context, a view (its context) or a fragment (its context). */
object ToastUtils {
    @JvmStatic
    fun toastMessage(context: Context, message: String) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }

    /** Nothing shows when [fragment] is no longer attached. */
    @JvmStatic
    fun toastMessage(fragment: Fragment, message: String) {
        fragment.context?.let { toastMessage(it, message) }
    }

    @JvmStatic
    fun show(target: Any?, message: String) {
        // A target that is not a context, view or fragment, or a fragment with no context, shows
        // nothing.
        val context = contextOf(target) ?: return
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }

    @JvmStatic
    fun show(target: Any?, resId: Int) {
        val context = contextOf(target) ?: return
        // The resource overload of makeText is used, so resId must be a string resource id.
        Toast.makeText(context, resId, Toast.LENGTH_SHORT).show()
    }

    /**
     * Same as show(target, resId), so the same null rules apply.
     */
    @JvmStatic
    fun showToast(target: Any?, resId: Int) = show(target, resId)

    @JvmStatic
    fun showMessage(context: Context, message: String) = toastMessage(context, message)

    /**
     * This goes through show, so a detached fragment shows nothing.
     */
    @JvmStatic
    fun showFragmentToast(fragment: Fragment, resId: Int) = show(fragment, resId)

    /** Dark status-bar icons ([light]) or light ones. */
    @JvmStatic
    fun setWindowLightStatus(window: Window, light: Boolean) = SystemBars.setLightStatusBar(window, light)

    /** Whether the content stays inside the bars ([fits] true) or draws under them. */
    @JvmStatic
    fun setWindowTransparent(window: Window, fits: Boolean) = SystemBars.setFitsSystemWindows(window, fits)

    /** The bars of [activity]'s window. */
    @JvmStatic
    fun getStatusBarController(activity: Activity) = com.cinema.CallbackDispatcher(activity.window, 0)

    /**
     * Same as getStatusBarController; each call builds a new CallbackDispatcher.
     */
    @JvmStatic
    fun with(activity: Activity) = getStatusBarController(activity)

    /**
     * A detached fragment gives null here, and the callers then return without a toast.
     */
    private fun contextOf(target: Any?): Context? = when (target) {
        is Context -> target
        is View -> target.context
        is Fragment -> target.context
        else -> null
    }
}
