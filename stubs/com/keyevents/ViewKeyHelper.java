// Stands in for ViewCompat.dispatchUnhandledKeyEventBeforeCallback (package-private, reached through UnhandledKeyAccess).
package com.keyevents;

import android.view.KeyEvent;
import android.view.View;

import androidx.core.view.UnhandledKeyAccess;

public final class ViewKeyHelper {
    public static boolean dispatchUnhandled(View view, KeyEvent event) {
        return UnhandledKeyAccess.dispatchBeforeCallback(view, event);
    }
}
