// Stands in for androidx.core's KeyEventDispatcher.Component (superDispatchKeyEvent).
package com.keyevents;

import android.view.KeyEvent;

public interface KeyEventDispatcher {
    boolean dispatchKeyEvent(KeyEvent event);
}
