package com.error

/** The message shown for a failed request (see [com.app.ErrorMessages]). */
object ErrorUtils {
    /**
     * May return null, so callers need their own fallback text.
     */
    @JvmStatic
    fun getMessage(error: Throwable): String? = com.app.ErrorMessages.messageOf(error)
}
