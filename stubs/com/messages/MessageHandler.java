// Stands in for a library's main-thread Handler.Callback (kind-merged): it handles no message itself.
package com.messages;

public final class MessageHandler implements android.os.Handler.Callback {
    public final Object owner;
    public final int kind;

    public MessageHandler(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override public boolean handleMessage(android.os.Message message) {
        return false;
    }
}
