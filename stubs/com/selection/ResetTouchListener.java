// Stands in for androidx.recyclerview-selection's ResetManager touch listener (not served).
package com.selection;

public interface ResetTouchListener {
}
