package com.toast

import android.content.Context
import android.widget.Toast
import androidx.fragment.app.Fragment

/** Short toasts of a message. */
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
}
