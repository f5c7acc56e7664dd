// Stands in for Jetty's AsyncConnection: handles what came in, returning itself or the connection that replaces it.
package com.nio;

import java.io.IOException;

public interface Connection {
    Object handle() throws IOException;

    void onInputShutdown() throws IOException;
}
