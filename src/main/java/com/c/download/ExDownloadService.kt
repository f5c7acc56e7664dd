/*
 * A media download service that gives the framework the DownloadManager kept in CompatUtils. It
 * runs without a scheduler. Its foreground notification is a progress notification built from the
 * current downloads.
 */
package com.c.download

import android.app.Notification
import androidx.media3.exoplayer.offline.DownloadService
import com.cynoza.CompatUtils
import com.google.android.exoplayer2.offline.Download
import com.google.android.exoplayer2.offline.DownloadManager
import com.google.android.exoplayer2.scheduler.Scheduler

/** The app's download service: runs the shared DownloadManager. */
class ExDownloadService : DownloadService() {
    override fun getDownloadManager(): DownloadManager {
        // Runs first because the manager is read with !!, which throws if it has not been set up.
        CompatUtils.initDownloadComponents(this)
        return CompatUtils.downloadManager!!
    }

    /**
     * With no scheduler, downloads waiting on unmet requirements are not restarted by the system
     * once the app's process is gone.
     */
    override fun getScheduler(): Scheduler? = null

    override fun getForegroundNotification(downloads: List<Download>, notMetRequirements: Int): Notification =
        CompatUtils.getDownloadService(this).buildProgressNotification(this, android.R.drawable.stat_sys_download, null, null, downloads, notMetRequirements)
}
