package com.download

/** A failed download: [code] 3007 stalled, 3008 refused by the server (message: its HTTP code). */
class DownloadException(val code: Int, message: String? = null) : Exception("download error $code" + (message?.let { ": $it" } ?: ""))
