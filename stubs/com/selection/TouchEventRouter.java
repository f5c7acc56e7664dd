// Stands in for androidx.recyclerview-selection's EventRouter / GestureDetectorWrapper (not served).
package com.selection;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Intercepts no touch event and drops the constructor's arguments, unlike the library's router,
 * which hands events to registered handlers.
 */
public class TouchEventRouter extends RecyclerView.SimpleOnItemTouchListener {
    public final java.util.HashMap<Integer, Object> routes = new java.util.HashMap<>();

    public TouchEventRouter() { }

    public TouchEventRouter(Object delegate, int kind) { }

    public void register(int toolType, Object listener) { routes.put(toolType, listener); }
}
