package com.unit

import android.content.res.Resources
import com.dimens.dpToPx

/** [value] dp in pixels on [resources]' display. */
fun dp(value: Int, resources: Resources): Float = resources.dpToPx(value)
