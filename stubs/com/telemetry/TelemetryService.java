// Stands in for GMS's telemetry logging service proxy (not served).
package com.telemetry;

public class TelemetryService extends com.zalvanex.BinderProxy {
    public TelemetryService(android.os.IBinder remote) {
        super(remote, "com.google.android.gms.common.internal.service.IClientTelemetryService");
    }
}
