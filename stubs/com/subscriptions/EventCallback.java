// Stands in for a DLNA library's event callback (Cling is not served).
package com.subscriptions;

public class EventCallback {
    public final int kind;

    public EventCallback(int kind) {
        this.kind = kind;
    }
}
