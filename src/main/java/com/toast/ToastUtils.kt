package com.toast

import android.content.Context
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
        val context = contextOf(target) ?: return
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }

    @JvmStatic
    fun show(target: Any?, resId: Int) {
        val context = contextOf(target) ?: return
        Toast.makeText(context, resId, Toast.LENGTH_SHORT).show()
    }

    private fun contextOf(target: Any?): Context? = when (target) {
        is Context -> target
        is View -> target.context
        is Fragment -> target.context
        else -> null
    }
}
