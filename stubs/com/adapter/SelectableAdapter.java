// Stands in for androidx.recyclerview-selection's adapter that SelectionTracker binds (not served).
package com.adapter;

public abstract class SelectableAdapter extends androidx.recyclerview.widget.RecyclerView.Adapter {
}
