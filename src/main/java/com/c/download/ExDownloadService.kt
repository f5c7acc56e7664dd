package com.c.download

import androidx.media3.exoplayer.offline.DownloadService

/** The app's download service. */
class ExDownloadService : DownloadService()
