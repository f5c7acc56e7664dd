// Stands in for Cast's analytics options (Cast is not served).
package com.castanalytics;

public final class AnalyticsOptions {
}
