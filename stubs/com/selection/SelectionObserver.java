// Stands in for androidx.recyclerview-selection's SelectionTracker.SelectionObserver (not served).
package com.selection;

public interface SelectionObserver {
}
