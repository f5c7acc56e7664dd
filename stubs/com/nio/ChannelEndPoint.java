// Stands in for Jetty's SelectChannelEndPoint: a channel with its connection, dispatched to one thread at a time.
package com.nio;

import java.io.IOException;
import java.nio.channels.SocketChannel;

public abstract class ChannelEndPoint {
    public static final Object LOG = new com.log.ConsoleLogger("SelectChannelEndPoint");
    public final SocketChannel channel;
    public final Object manager;
    public Connection connection;
    public boolean inputShut, dispatched;

    protected ChannelEndPoint(SocketChannel channel, Object manager) {
        this.channel = channel;
        this.manager = manager;
    }

    public void close() throws IOException {
        channel.close();
    }

    public boolean isInputShutdown() {
        return !channel.isOpen() || channel.socket().isInputShutdown();
    }

    /** Re-registers the channel's interest with the selector. */
    public abstract void updateKey();

    /**
     * Never calls updateKey; Jetty's undispatch also updates the selection key.
     */
    public synchronized boolean undispatch() {
        dispatched = false;
        return true;
    }
}
