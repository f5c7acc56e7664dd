package com.dialog

import android.content.Context
import androidx.appcompat.app.AppCompatDialog
import com.ixleza.ClickDispatchLambda

/**
 * A short hint for the user, closed with its button.
 */
class HintDialog(context: Context, message: CharSequence) : AppCompatDialog(context) {
    init {
        // Its only button. The dialog has no other content.
        setMessageContent(message, "确定" to ClickDispatchLambda(this, 10))
    }
}
