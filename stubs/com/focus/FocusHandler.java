// Stands in for androidx.recyclerview-selection's FocusDelegate / OnContextClickListener (not served).
package com.focus;

public class FocusHandler {
}
