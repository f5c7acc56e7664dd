// Stands in for media3's ReorderingSeiMessageQueue (not in ExoPlayer 2): the consumer its SEI messages go to.
package com.queues;

public class ReorderingQueue {
    public final Object consumer;

    public ReorderingQueue(Object consumer) {
        this.consumer = consumer;
    }
}
