// Stands in for media3's MediaSourceEventListener.EventDispatcher (media3 is not served): its window and period.
package com.dispatch;

public final class EventDispatcher {
    public int windowIndex;
    public Object periodId;
}
