package com.brilaria

import android.widget.Toast
import com.hkanC300000V250826.T120704.R

/** A failed image delete on [page] (kind 1): tells the user. */
class ErrorAction(private val page: ImageManageActivity, private val kind: Int) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        // A detached page has no context, so nothing is shown. The kind is not read.
        val context = page.context ?: return
        Toast.makeText(context, error.message ?: context.getString(R.string.f_state_error), Toast.LENGTH_SHORT).show()
    }
}
