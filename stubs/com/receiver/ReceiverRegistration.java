// Stands in for a library's record of a registered broadcast receiver (context and receiver), which
// TaskRunnable's default kind unregisters.
package com.receiver;

public final class ReceiverRegistration {
    public final Object context;
    public final Object receiver;

    public ReceiverRegistration(Object context, Object receiver) {
        this.context = context;
        this.receiver = receiver;
    }
}
