package com.comment

import android.content.Context

/** The live screen's reply input, the reply dialog whose comment is set before it shows; [handler] takes what is sent. */
class ReplyDialog(context: Context, handler: (String, String) -> Unit) : com.dialog.ReplyDialog(context, "", handler)
