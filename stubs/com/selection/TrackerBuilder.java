// Stands in for androidx.recyclerview-selection's SelectionTracker.Builder (not served).
package com.selection;

import android.content.Context;
import android.view.MotionEvent;
import androidx.recyclerview.widget.RecyclerView;

public class TrackerBuilder {
    public Object selectionId, recyclerView, keyProvider, detailsLookup, storage, adapter, context, monitor;
    public Object selectionFilter, dragListener, activationListener, contextClickListener, focusDelegate;
    public Object mouseToolTypes = new int[]{MotionEvent.TOOL_TYPE_MOUSE}, touchToolTypes = new int[]{MotionEvent.TOOL_TYPE_FINGER, MotionEvent.TOOL_TYPE_UNKNOWN};

    /**
     * Checks nothing here; the library's Builder rejects a blank selection id or a view without an
     * adapter.
     */
    public TrackerBuilder(String id, RecyclerView view, Object keys, Object lookup, Object storage) {
        selectionId = id; recyclerView = view; keyProvider = keys; detailsLookup = lookup; this.storage = storage;
        adapter = view.getAdapter(); context = view.getContext(); monitor = new com.monitor.OperationWatcher();
    }
}
