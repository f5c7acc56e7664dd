package com.theme

import android.graphics.Color

/** Colours the screens set in code. */
object AppColors {
    /** The navigation bar under the full-screen video tab. */
    @JvmField
    val videoNavigationBarColor = Color.BLACK
}
