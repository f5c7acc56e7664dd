// Stands in for AndroidX FragmentManager.isLoggingEnabled (not public in fragment 1.3.6).
package com.fragments;

import android.util.Log;

public final class FragmentManager {
    public static boolean isLoggingEnabled(int level) {
        // Ignores the debug flag set by enableDebugLogging, which AndroidX also checks.
        return Log.isLoggable("FragmentManager", level);
    }
}
