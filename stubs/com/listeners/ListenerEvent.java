// Stands in for media3's ListenerSet.Event (media3 is not served): an event handed to each listener.
package com.listeners;

public interface ListenerEvent {
    void invoke(Object listener);
}
