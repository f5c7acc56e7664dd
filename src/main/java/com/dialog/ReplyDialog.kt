package com.dialog

import android.content.Context
import androidx.appcompat.app.AppCompatDialog
import com.clicks.ClickThrottle
import com.comment.ReplyInputBinding
import com.solrenix.film.callback.ViewClickAction
import com.solrenix.film.video.R

/**
 * Dialog for replying to the comment [replyId]; send (ViewClickAction kind 2) hands the text and that
 * id to [onSubmit].
 */
open class ReplyDialog(
    context: Context,
    @JvmField var replyId: String,
    @JvmField val onSubmit: (String, String) -> Unit,
) : AppCompatDialog(context) {
    @JvmField
    val binding: ReplyInputBinding

    init {
        setContentView(R.layout.k_dialog_reply)
        // Throws if the layout lacks k_input_root. The binding is set before the click action that
        // receives it.
        binding = ReplyInputBinding.bind(findViewById(R.id.k_input_root)!!)
        // Taps within 1000 ms of a handled one are dropped, so one tap sends one reply.
        ClickThrottle.setOnClick(findViewById(R.id.btn_comment_submit)!!, 1000L, ViewClickAction(context, 2, this, binding))
    }
}
