package com.dimens

import android.content.res.Resources
import android.util.TypedValue

/** Converts a dp value to pixels with this Resources' display density. */
fun Resources.dpToPx(dp: Int): Float =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), displayMetrics)
