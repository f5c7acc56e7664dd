// Stands in for datatransport's UptimeClock: time since boot.
package com.uptime;

public class UptimeClock {
    public long getTime() {
        return android.os.SystemClock.elapsedRealtime();
    }
}
