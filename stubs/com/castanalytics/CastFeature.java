// Stands in for Cast's feature-usage enum (Cast is not served).
package com.castanalytics;

public enum CastFeature {
    CAST_CONTEXT
}
