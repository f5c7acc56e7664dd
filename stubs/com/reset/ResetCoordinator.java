// Stands in for androidx.recyclerview-selection's ResetManager (not served).
package com.reset;

import java.util.ArrayList;
import java.util.List;

public class ResetCoordinator {
    public final Object payload = new com.selection.SelectionObserver() { };
    public final Object holder = new com.selection.ResetTouchListener() { };
    public final List<Object> listeners = new ArrayList<>();

    /**
     * kind is ignored; ResetManager takes no arguments.
     */
    public ResetCoordinator(int kind) { }

    public void addListener(Object listener) { listeners.add(listener); }
}
