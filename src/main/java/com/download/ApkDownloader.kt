package com.download

import android.util.Log
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.File
import kotlin.concurrent.thread

/**
 * Downloads an APK (for instance one an ad points at) in the background into the app's temporary
 * directory. The last download's file and state stay readable for the prompt that shows it.
 */
object ApkDownloader {
    private val client by lazy { OkHttpClient() }

    @Volatile
    var lastFile: File? = null
        private set

    @Volatile
    var running: Boolean = false
        private set

    @JvmStatic
    fun start(url: String) {
        // Last path segment without the query: ".../app.apk?x=1" gives "app.apk". A trailing slash
        // gives "download.apk".
        val name = url.substringAfterLast('/').substringBefore('?').ifEmpty { "download.apk" }
        val target = File(System.getProperty("java.io.tmpdir") ?: ".", name)
        // Set before the thread starts, so a reader sees it at once.
        running = true
        thread(name = "apk-download") {
            try {
                client.newCall(Request.Builder().url(url).build()).execute().use { response ->
                    if (!response.isSuccessful) error("HTTP ${response.code}")
                    target.outputStream().use { out -> response.body!!.byteStream().copyTo(out) }
                }
                // Only a finished download replaces lastFile. A failure keeps the previous file.
                lastFile = target
            } catch (e: Exception) {
                Log.w("ApkDownloader", "download of $url failed", e)
            } finally {
                // Cleared on success and on failure alike.
                running = false
            }
        }
    }
}
