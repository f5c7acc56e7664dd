// Stands in for androidx.recyclerview-selection's GestureSelectionHelper (not served).
package com.selection;

public class DragSelectionHelper {
    public DragSelectionHelper(Object tracker, Object filter, Object delegate, Object scroller, Object monitor) { }
}
