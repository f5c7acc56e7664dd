// Stands in for Cast's analytics configuration (Cast is not served).
package com.castanalytics;

public final class AnalyticsConfig {
}
