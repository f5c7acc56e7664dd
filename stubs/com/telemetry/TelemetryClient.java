// Stands in for GMS's telemetry client (not served): OAh() its connected service.
package com.telemetry;

public interface TelemetryClient {
    Object OAh();
}
