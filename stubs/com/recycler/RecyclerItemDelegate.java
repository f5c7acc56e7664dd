// Stands in for androidx.recyclerview-selection's GestureSelectionHelper.RecyclerViewDelegate (not served).
package com.recycler;

public class RecyclerItemDelegate {
    public RecyclerItemDelegate(Object view, int kind) { }
}
