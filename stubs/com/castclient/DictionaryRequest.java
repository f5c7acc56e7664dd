// Stands in for Cast's status-code dictionary request (Cast is not served): no Cast service answers on this host.
package com.castclient;

import com.calsato.PendingResult;

public final class DictionaryRequest {
    public final CastClient client;
    public final String[] keys;

    public DictionaryRequest(CastClient client, String[] keys, int kind) {
        this.client = client;
        this.keys = keys;
    }

    public void run(PendingResult result) {
        result.setException(new IllegalStateException("Cast service absent"));
    }
}
