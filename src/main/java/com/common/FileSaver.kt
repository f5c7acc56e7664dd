package com.common

import android.content.Context
import android.media.MediaScannerConnection
import android.os.Environment
import java.io.File
import java.io.IOException
import java.io.InputStream

/** Saving pictures where the gallery shows them. */
object FileSaver {
    /** Copies [input] (closed after) into the public Pictures folder as [name] and has it scanned. */
    @JvmStatic
    @Throws(IOException::class)
    fun save(context: Context, name: String, input: InputStream): File {
        val dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
        dir.mkdirs()
        val file = File(dir, name)
        // An existing file of that name is overwritten. Both streams close even if the copy
        // throws.
        input.use { source -> file.outputStream().use { source.copyTo(it) } }
        // Scanning is asynchronous, so the gallery may list the file later.
        MediaScannerConnection.scanFile(context, arrayOf(file.path), null, null)
        return file
    }
}
