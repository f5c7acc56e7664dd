package com.helper

import android.view.View

/** View helpers of the wallet screens. */
object UiHelper {
    /** The view binding [type] of [view], made by its static bind(View). */
    @JvmStatic
    fun <T> bindView(type: Class<T>, view: View): T = type.cast(type.getMethod("bind", View::class.java).invoke(null, view))!!
}
