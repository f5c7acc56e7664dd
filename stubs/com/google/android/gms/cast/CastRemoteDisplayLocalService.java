// Stands in for Cast's CastRemoteDisplayLocalService (Cast is not served), under the obfuscated names TaskRunnable
// uses: kMR(message) logs, a67 is "started", BGL the class logger.
package com.google.android.gms.cast;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;
import com.castinternal.CastLogger;

public class CastRemoteDisplayLocalService extends Service {
    public static final CastLogger BGL = new CastLogger("CastRemoteDisplayLocalService");
    public boolean a67;

    public void kMR(String message) {
        Log.d(BGL.tag, BGL.format("[Instance: %s] %s", this, message));
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
