// Stands in for an unidentified library task lambda (merged kind 22): its owner.
package com.player;

public class PendingTask {
    public final Object owner;

    public PendingTask(Object owner) {
        this.owner = owner;
    }
}
