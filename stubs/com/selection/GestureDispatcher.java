// Stands in for androidx.recyclerview-selection's GestureRouter (not served).
package com.selection;

public class GestureDispatcher extends android.view.GestureDetector.SimpleOnGestureListener {
    public final com.registry.ToolRegistry handlers = new com.registry.ToolRegistry();
}
