package com.ixleza

import android.widget.Toast
import com.c.data.XuSimpleNullResult
import com.solrenix.film.main.ui.FeedbackActivity

/**
 * The feedback submit's callbacks: kind 0 gets the reply (shows its message, notes success),
 * kind 1 runs once the request is over (closes the screen after a success).
 */
class SubmitCallback(private val activity: FeedbackActivity, private val kind: Int) :
    Function1<XuSimpleNullResult<Any>, Unit>, Function0<Unit> {
    override fun invoke(result: XuSimpleNullResult<Any>) {
        activity.submitted = result.isSuccess
        if (result.msg.isNotEmpty()) Toast.makeText(activity, result.msg, Toast.LENGTH_SHORT).show()
    }

    override fun invoke() {
        if (activity.submitted) activity.finish()
    }
}
