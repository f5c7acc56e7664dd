// Stands in for Cast's CastSession (Cast is not served): is told how a session task ended; nothing here
// reads it, so it keeps nothing.
package com.gardelia;

import com.calsato.PendingResult;

public final class CastSessionManager {
    public static void onTaskResult(CastSessionManager manager, String operation, PendingResult result) {
    }
}
