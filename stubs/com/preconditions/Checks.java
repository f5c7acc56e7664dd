// Stands in for Guava's Preconditions.checkArgument under this name.
package com.preconditions;

public final class Checks {
    public static void checkArgument(String message, boolean ok) {
        com.google.common.base.Preconditions.checkArgument(ok, message);
    }
}
