// Stands in for GMS's TaskCompletionSource (play-services-tasks, not on the class path).
package com.calsato;

public class TaskCompletion {
    private Object result;
    private boolean done;

    public synchronized void setResult(Object result) {
        if (done) throw new IllegalStateException("Task is already complete");
        this.result = result;
        this.done = true;
    }

    public synchronized boolean isComplete() {
        return done;
    }

    public synchronized Object getResult() {
        return result;
    }
}
