// Stands in for androidx.recyclerview-selection's Resettable (not served).
package com.selection;

public interface ResetHandler {
}
