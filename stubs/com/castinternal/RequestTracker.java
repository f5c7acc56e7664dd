// Stands in for Cast's internal RequestTracker (Cast is not served): one pending request, finished once.
package com.castinternal;

public class RequestTracker {
    public static final Object lock = new Object();
    public long requestId = -1;
    public int result;

    public boolean isActive() {
        return requestId != -1;
    }

    public void finish(int code) {
        requestId = -1;
        result = code;
    }
}
