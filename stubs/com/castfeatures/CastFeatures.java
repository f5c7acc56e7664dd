// Stands in for Cast's feature constants (Cast is not served).
package com.castfeatures;

import com.google.android.gms.common.Feature;

public final class CastFeatures {
    public static final Feature ANALYTICS = new Feature("client_side_logging", 1);
}
