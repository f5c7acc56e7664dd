// Stands in for Jetty's QueuedThreadPool: its job queue, thread counts and idle timeout.
package com.threadpool;

import java.util.Set;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

public class ThreadPool {
    public static final Object LOG = new com.log.ConsoleLogger("QueuedThreadPool");
    public final ArrayBlockingQueue<Runnable> jobs;
    public final AtomicInteger idleThreads = new AtomicInteger(), threadCount = new AtomicInteger();
    public final AtomicLong lastShrink = new AtomicLong();
    public final Set<Thread> threads = ConcurrentHashMap.newKeySet();
    public final int minThreads, idleTimeout;
    /**
     * This starts true, whereas Jetty's pool reports running only after start().
     */
    public volatile boolean running = true;

    public ThreadPool(int capacity, int minThreads, int idleTimeout) {
        jobs = new ArrayBlockingQueue<>(capacity);
        this.minThreads = minThreads;
        this.idleTimeout = idleTimeout;
    }

    public boolean isRunning() {
        return running;
    }
}
