// Stand-in for media3's androidx.media3.exoplayer.offline.DownloadService (media3 is not served):
// ExoPlayer 2's DownloadService (served) under the media3 name, plus the intent it is started with.
package androidx.media3.exoplayer.offline;

import android.content.Context;
import android.content.Intent;

public abstract class DownloadService extends com.google.android.exoplayer2.offline.DownloadService {
    protected DownloadService() {
        // Fixed to no foreground notification, whereas media3 subclasses pass their own
        // notification id.
        super(FOREGROUND_NOTIFICATION_ID_NONE);
    }

    /** The intent that starts the service class with an action, in the foreground or not. */
    public static Intent getIntent(Context context, Class<? extends DownloadService> clazz, String action,
            boolean foreground) {
        return new Intent(context, clazz).setAction(action).putExtra(KEY_FOREGROUND, foreground);
    }
}
