package com.unit

import android.content.res.Resources
import android.util.TypedValue

/** [value] dp in pixels on [resources]' display. */
fun dp(value: Int, resources: Resources): Float =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value.toFloat(), resources.displayMetrics)
