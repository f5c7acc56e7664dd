// Stands in for Cast's CastDevice (Cast is not served): a receiver device by id and name.
package com.google.android.gms.cast;

public class CastDevice {
    public final String deviceId, friendlyName;

    public CastDevice(String deviceId, String friendlyName) {
        this.deviceId = deviceId;
        this.friendlyName = friendlyName;
    }
}
