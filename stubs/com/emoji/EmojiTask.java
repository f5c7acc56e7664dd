// Stands in for emoji2's (not served) deferred loading task: execute() runs the load.
package com.emoji;

public class EmojiTask {
    private final Runnable load;

    public EmojiTask(Runnable load) {
        this.load = load;
    }

    public void execute() {
        load.run();
    }
}
