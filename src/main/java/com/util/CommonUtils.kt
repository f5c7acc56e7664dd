package com.util

import android.content.res.Resources
import android.util.TypedValue

/** Small helpers of the search page. */
object CommonUtils {
    /** [dp] in pixels at this display's density. */
    @JvmStatic
    fun dp(resources: Resources, dp: Int): Float =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), resources.displayMetrics)

    /** The history words a searched keyword adds: the trimmed keyword, none when it is blank. */
    @JvmStatic
    fun toWordList(keyword: String): List<String> = keyword.trim().let { if (it.isEmpty()) emptyList() else listOf(it) }
}
