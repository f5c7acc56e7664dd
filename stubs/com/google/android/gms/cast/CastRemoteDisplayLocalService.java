// Stands in for Cast's CastRemoteDisplayLocalService (Cast is not served), with the members TaskRunnable
// uses: logDebug(message) logs, started tells whether the service was started, LOGGER the class logger.
package com.google.android.gms.cast;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;
import com.castinternal.CastLogger;

public class CastRemoteDisplayLocalService extends Service {
    public static final CastLogger LOGGER = new CastLogger("CastRemoteDisplayLocalService");
    public boolean started;

    public void logDebug(String message) {
        Log.d(LOGGER.tag, LOGGER.format("[Instance: %s] %s", this, message));
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
