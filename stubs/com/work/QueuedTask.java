// Stands in for a task of an executor's serial queue (e.g. WorkManager's SerialExecutor): running it
// hands it to its queue.
package com.work;

import java.util.concurrent.Executor;

public class QueuedTask implements Runnable {
    /** A queue that runs the tasks submitted to it one at a time. */
    public static final class TaskQueue {
        private final Executor executor;

        public TaskQueue(Executor executor) {
            this.executor = executor;
        }

        public void submit(Runnable task) {
            executor.execute(task);
        }
    }

    public final TaskQueue queue;
    private final Runnable body;

    public QueuedTask(TaskQueue queue, Runnable body) {
        this.queue = queue;
        this.body = body;
    }

    @Override
    public void run() {
        // Next task not started, unlike SerialExecutor's tasks.
        body.run();
    }
}
