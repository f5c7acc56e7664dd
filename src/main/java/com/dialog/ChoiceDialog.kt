package com.dialog

import android.content.Context
import androidx.appcompat.app.AppCompatDialog
import com.ixleza.ClickDispatchLambda

/**
 * Offers [message] for a yes/no choice; once the dialog closes, [onResult] learns whether "确定"
 * closed it ([confirmed]) or it was dismissed otherwise.
 */
class ChoiceDialog(
    context: Context,
    message: CharSequence,
    onResult: (Boolean) -> Unit,
) : AppCompatDialog(context) {
    /**
     * False unless set before the dismiss. onResult reads it only after the dialog has gone.
     */
    var confirmed: Boolean = false

    init {
        setMessageContent(message, "确定" to ClickDispatchLambda(this, 12))
        // Back, a touch outside and the buttons all end here, so onResult runs once per dismiss.
        setOnDismissListener { onResult(confirmed) }
    }
}
