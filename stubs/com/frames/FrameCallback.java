// Stands in for androidx AnimationHandler.FrameCallbackProvider16's callback (merged): the provider and the lambda's kind.
package com.frames;

public class FrameCallback {
    public final Object owner;
    public final int kind;

    public FrameCallback(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }
}
