// Stands in for media3's Assertions with the message first (Guava's Preconditions does the check).
package com.app.task;

public final class Preconditions {
    public static void checkArgument(String message, boolean ok) {
        com.google.common.base.Preconditions.checkArgument(ok, message);
    }
}
