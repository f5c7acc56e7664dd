// Stands in for Material's window-bounds helper (newer Material): mode, the way window bounds are read.
package com.navigation;

public final class InsetUtils {
    public static int mode;

    private InsetUtils() {
    }
}
