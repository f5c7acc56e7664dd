// Stand-in for media3's androidx.media3.exoplayer.offline.DownloadService (media3 is not served):
// the intent it is started with, and a service that keeps no downloads (the download engine runs on
// devices only).
package androidx.media3.exoplayer.offline;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

public abstract class DownloadService extends Service {
    public static final String ACTION_INIT = "androidx.media3.exoplayer.downloadService.action.INIT";
    public static final String KEY_FOREGROUND = "foreground";

    /** The intent that starts the service class with an action, in the foreground or not. */
    public static Intent getIntent(Context context, Class<? extends DownloadService> clazz, String action,
            boolean foreground) {
        return new Intent(context, clazz).setAction(action).putExtra(KEY_FOREGROUND, foreground);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // No download is queued here, so there is nothing to keep the service running for.
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
