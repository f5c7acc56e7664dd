package com.share

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent

/** Sharing of the invite text. */
object ShareUtils {
    /** Copies [text] to the clipboard and offers it to the system share sheet. */
    @JvmStatic
    fun permShare(context: Context, text: String) {
        (context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).setPrimaryClip(ClipData.newPlainText("share", text))
        // The copy comes first, so the text stays on the clipboard even if the share sheet is
        // dismissed.
        val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text)
        // NEW_TASK lets a context that is not an activity start the chooser. A null title leaves
        // the system's default heading.
        context.startActivity(Intent.createChooser(send, null).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}
