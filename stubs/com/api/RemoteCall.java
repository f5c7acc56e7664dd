// Stands in for play-services' RemoteCall: a call run on the connected client, completing a pending result.
package com.api;

public interface RemoteCall {
    void accept(Object client, Object taskSource) throws android.os.RemoteException;
}
