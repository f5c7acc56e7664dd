package com.download

/** One file download: the file it writes, the bytes so far and its speed (bytes a second over the last second). */
open class DownloadTask(private val filePath: String) {
    @Volatile
    @JvmField
    var stopped = false
    @JvmField
    var downloaded = 0L
    @JvmField
    var speed = 0L
    private var windowStart = -1L
    private var windowBytes = 0L

    fun getFilePath() = filePath

    fun onBytesRead(count: Int, now: Long) {
        downloaded += count
        // A new window opens on the first read and once a full second has passed.
        if (windowStart < 0 || now - windowStart >= 1000) {
            windowStart = now
            windowBytes = 0
        }
        windowBytes += count
        // Bytes in the window divided by its age. For example, 500000 bytes after 250 ms gives
        // 2000000 a second. The 1 ms floor avoids dividing by zero.
        speed = windowBytes * 1000 / maxOf(1L, now - windowStart)
    }
}
