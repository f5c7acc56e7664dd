package com.clipboard

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context

/** The system clipboard. */
object ClipboardUtils {
    /** Puts [text] on the clipboard as plain text. */
    @JvmStatic
    fun copy(context: Context, text: String) {
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The text is also the clip's label. It replaces what the clipboard held.
        clipboard.setPrimaryClip(ClipData.newPlainText(text, text))
    }
}
