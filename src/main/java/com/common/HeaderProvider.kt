package com.common

/**
 * The HTTP headers the player sends for a video, by the site it comes from: the app's User-Agent,
 * and a Referer of the site's address when one is known ([siteAddresses]).
 */
class HeaderProvider {
    /** Site id to the address its videos expect as Referer. */
    val siteAddresses: MutableMap<String, String> = HashMap()

    fun headersFor(siteId: String): Map<String, String> {
        // The linked map keeps User-Agent first.
        val headers = LinkedHashMap<String, String>()
        // An unset or empty http.agent falls back to "Film".
        headers["User-Agent"] = System.getProperty("http.agent").orEmpty().ifEmpty { "Film" }
        // With no known address there is no Referer header at all.
        siteAddresses[siteId]?.let { headers["Referer"] = it }
        return headers
    }

    companion object {
        @JvmStatic
        val instance = HeaderProvider()
    }
}
