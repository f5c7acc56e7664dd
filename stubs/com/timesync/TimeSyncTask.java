// Stands in for media3 SntpClient's private NtpTimeCallback: the initialization callback it reports to.
package com.timesync;

import com.google.android.exoplayer2.util.SntpClient;

public final class TimeSyncTask {
    public final SntpClient.InitializationCallback listener;

    public TimeSyncTask(SntpClient.InitializationCallback listener) {
        this.listener = listener;
    }

    public void onInitialized() {
        listener.onInitialized();
    }
}
