// Stands in for ViewCompat's private UnhandledKeyEventManager state.
package com.keyevents;

import android.util.SparseArray;
import android.view.KeyEvent;

import java.lang.ref.WeakReference;
import java.util.WeakHashMap;

/**
 * Keys and referents are typed Object here, where ViewCompat's manager holds Views.
 */
public final class UnhandledKeyTracker {
    public WeakHashMap<Object, Boolean> viewsWithListeners;
    public SparseArray<WeakReference<Object>> keyRefs;
    public WeakReference<KeyEvent> lastEvent;
}
