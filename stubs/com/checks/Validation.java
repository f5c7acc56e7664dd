// Stands in for play-services' Preconditions with the message first.
package com.checks;

import com.google.android.gms.common.internal.Preconditions;

public final class Validation {
    public static void checkState(String message, boolean ok) {
        Preconditions.checkState(ok, message);
    }

    public static Object checkNotNull(Object value, String message) {
        return Preconditions.checkNotNull(value, message);
    }
}
