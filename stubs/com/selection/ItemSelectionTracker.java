// Stands in for androidx.recyclerview-selection's DefaultSelectionTracker (not served).
package com.selection;

import androidx.recyclerview.widget.RecyclerView;
import java.util.ArrayList;
import java.util.List;

public class ItemSelectionTracker {
    public final RecyclerView.AdapterDataObserver dataObserver = new RecyclerView.AdapterDataObserver() { };
    public final List<SelectionObserver> observers = new ArrayList<>();

    public ItemSelectionTracker(String id, Object keys, Object filter, Object storage) { }

    /**
     * A null observer is added here; the library's tracker rejects it with
     * IllegalArgumentException.
     */
    public void addObserver(SelectionObserver observer) { observers.add(observer); }
}
