package com.units

import android.content.res.Resources
import android.util.TypedValue

/**
 * Converts [dp] density-independent pixels to pixels for these resources' display.
 */
fun Resources.ToastUtils(dp: Int): Float =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), displayMetrics)
