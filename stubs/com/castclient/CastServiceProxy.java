// Stands in for Cast's device-controller service proxy (zzag; Cast is not served).
package com.castclient;

import android.os.IBinder;

public class CastServiceProxy extends com.zalvanex.BinderProxy {
    public CastServiceProxy(IBinder remote) {
        super(remote, "com.google.android.gms.cast.internal.ICastDeviceController");
    }
}
