// Stands in for GMS's RemoteCall (not served): a call with a client and a completion.
package com.remote;

public interface RemoteTask {
    void accept(Object client, Object completion);
}
