/*
 * The view and fragment forms resolve a context and pass it on to the context forms, so every
 * toast is Toast.LENGTH_SHORT.
 */
package com.toast

import android.content.Context
import android.view.View
import android.widget.Toast
import androidx.fragment.app.Fragment

/**
 * Short toasts, from a context, a view or a fragment.
 */
object Toasts {
    @JvmStatic
    fun show(context: Context, resId: Int) {
        Toast.makeText(context, resId, Toast.LENGTH_SHORT).show()
    }

    @JvmStatic
    fun showForView(view: View, resId: Int) {
        show(view.context, resId)
    }

    @JvmStatic
    fun showToast(context: Context, message: String) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }

    @JvmStatic
    fun showMessage(context: Context, message: String) {
        showToast(context, message)
    }

    @JvmStatic
    fun showMessage(fragment: Fragment, message: String) {
        // A detached fragment has a null context, so nothing shows.
        fragment.context?.let { showToast(it, message) }
    }
}
