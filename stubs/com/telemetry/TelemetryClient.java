// Stands in for GMS's telemetry client (not served): getService() its connected service.
package com.telemetry;

public interface TelemetryClient {
    Object getService();
}
