// Stands in for a library's serial executor (not served)
package com.iCX;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

public class nqP {
    private final ArrayDeque<Runnable> tasks = new ArrayDeque<>();
    private final Executor executor;

    public nqP(Executor executor) {
        this.executor = executor;
    }

    public synchronized void kMR() {
        Runnable next = tasks.poll();
        if (next != null) {
            executor.execute(next);
        }
    }
}
