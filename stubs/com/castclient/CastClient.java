// Stands in for Cast's CastClient (Cast is not served): runs an API call and hands back its pending result.
package com.castclient;

import com.calls.CallBuilder;
import com.calsato.PendingResult;

public final class CastClient {
    public PendingResult execute(int type, CallBuilder.Call call) {
        PendingResult result = new PendingResult();
        call.executor.run(result);
        return result;
    }
}
