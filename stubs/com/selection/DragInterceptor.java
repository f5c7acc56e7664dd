// Stands in for androidx.recyclerview-selection's DisallowInterceptFilter (not served).
package com.selection;

public class DragInterceptor {
}
