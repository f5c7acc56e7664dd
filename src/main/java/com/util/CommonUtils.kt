package com.util

import android.content.Context
import android.content.res.Resources
import android.net.Uri
import android.util.TypedValue
import androidx.core.content.FileProvider
import java.io.File

/** Small helpers of the search page. */
object CommonUtils {
    /** [dp] in pixels at this display's density. */
    @JvmStatic
    fun dp(resources: Resources, dp: Int): Float =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), resources.displayMetrics)

    /** The history words a searched keyword adds: the trimmed keyword, none when it is blank. */
    @JvmStatic
    fun toWordList(keyword: String): List<String> = keyword.trim().let { if (it.isEmpty()) emptyList() else listOf(it) }

    /** A content address other apps may read for [file] (under the app's cache), through the app's file provider. */
    @JvmStatic
    fun getUriForFile(context: Context, file: File): Uri = FileProvider.getUriForFile(context, context.packageName + ".files", file)
}
