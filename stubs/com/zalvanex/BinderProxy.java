// Stands in for GMS's base binder proxy (not served): the remote and its interface descriptor.
package com.zalvanex;

public class BinderProxy {
    public final android.os.IBinder remote;
    public final String descriptor;

    public BinderProxy(android.os.IBinder remote, String descriptor) {
        this.remote = remote;
        this.descriptor = descriptor;
    }
}
