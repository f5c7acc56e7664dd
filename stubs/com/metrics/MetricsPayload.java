// Stands in for datatransport's ClientMetrics (not served).
package com.metrics;

public class MetricsPayload {
}
