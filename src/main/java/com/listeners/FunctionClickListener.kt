package com.listeners

import android.view.View

/** Hands a clicked view to [action]. */
class FunctionClickListener(val action: (Any?) -> Any?, val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        action(v)
    }
}
