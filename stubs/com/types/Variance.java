// Stands in for kotlin-reflect's Variance (internals not served).
package com.types;

public enum Variance {
    INVARIANT, IN_VARIANCE, OUT_VARIANCE
}
