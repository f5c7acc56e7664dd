package com.app.task

/**
 * Reaches private members of served library classes whose own posted bodies TaskRunnable runs
 * (ExoPlayer's DefaultAnalyticsCollector.releaseInternal, DownloadHelper's callback).
 */
object PrivateMembers {
    /** Calls [owner]'s no-argument method [name] on [target]. */
    @JvmStatic
    fun call(target: Any, owner: Class<*>, name: String): Any? =
        owner.getDeclaredMethod(name).apply { isAccessible = true }.invoke(target)

    /** The value of [owner]'s field [name] in [target]. */
    @JvmStatic
    fun <T> get(target: Any, owner: Class<*>, name: String): T {
        @Suppress("UNCHECKED_CAST")
        return owner.getDeclaredField(name).apply { isAccessible = true }.get(target) as T
    }
}
