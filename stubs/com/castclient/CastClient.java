// Stands in for Cast's CastClient (Cast is not served): runs an API call and hands back its pending result.
package com.castclient;

import com.calls.CallBuilder;
import com.calsato.PendingResult;

public final class CastClient {
    public int connectionState;
    public final java.util.HashMap pendingResults = new java.util.HashMap();
    public final java.util.concurrent.atomic.AtomicLong requestCounter = new java.util.concurrent.atomic.AtomicLong();

    public boolean isConnected() {
        return connectionState == 2;
    }

    public PendingResult execute(int type, CallBuilder.Call call) {
        PendingResult result = new PendingResult();
        call.executor.run(result);
        return result;
    }
}
