// Stands in for play-services-tasks' Task (not on the class path): a finished call's result or failure.
package com.calsato;

import java.util.ArrayList;
import java.util.List;

public final class PendingResult {
    private final List<SuccessListener> listeners = new ArrayList<>();
    private boolean done;
    private Object result;
    private Exception exception;

    public boolean isSuccessful() {
        return done && exception == null;
    }

    public Object getResult() {
        return result;
    }

    public synchronized void setResult(Object value) {
        done = true;
        result = value;
        for (SuccessListener listener : listeners) {
            listener.onSuccess(value);
        }
    }

    public synchronized void setException(Exception e) {
        done = true;
        exception = e;
    }

    public synchronized PendingResult addSuccessListener(SuccessListener listener) {
        // Runs the listener at once on the calling thread, while Task posts it to the main thread.
        if (isSuccessful()) {
            listener.onSuccess(result);
        } else if (!done) {
            listeners.add(listener);
        }
        return this;
    }
}
