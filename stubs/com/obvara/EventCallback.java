// Stands in for media3's RTSP internals (not served): the listener told of an upstream format change.
package com.obvara;

public interface EventCallback {
    void postPendingTask();
}
