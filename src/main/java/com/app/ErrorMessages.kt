package com.app

import java.io.IOException

/** The text shown for a failed request: the server's message, or the network's. */
object ErrorMessages {
    /**
     * Any IOException gets the fixed network text. Other errors get their own message, which may
     * be null.
     */
    @JvmStatic
    fun messageOf(e: Throwable): String? = when (e) {
        is IOException -> "网络连接失败，请检查网络"
        else -> e.message
    }
}
