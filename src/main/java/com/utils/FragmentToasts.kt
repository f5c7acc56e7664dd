package com.utils

import android.widget.Toast
import androidx.fragment.app.Fragment

/** Shows [message] in a short toast; nothing when the fragment is detached or the message is empty. */
fun Fragment.showToast(message: String) {
    // Null once the fragment is detached, so a late callback shows nothing instead of crashing.
    val context = context ?: return
    if (message.isEmpty()) return
    Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
}
