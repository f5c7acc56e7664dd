package com.util

import java.util.Locale

/** Text helpers of the media code. */
object StringUtil {
    /** A country code as ISO 3166 writes it: upper case whatever the default locale. */
    @JvmStatic
    fun normalizeCountry(country: String): String = country.uppercase(Locale.ROOT)
}
