// Stands in for Cast's CastSession (Cast is not served): records how the last session task ended.
package com.gardelia;

import com.calsato.PendingResult;

public final class CastSessionManager {
    public String lastOperation;
    public boolean lastSucceeded;

    public static void onTaskResult(CastSessionManager manager, String operation, PendingResult result) {
        manager.lastOperation = operation;
        manager.lastSucceeded = result.isSuccessful();
    }
}
