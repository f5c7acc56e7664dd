// Stands in for androidx.recyclerview-selection's TouchInputHandler (not served).
package com.selection;

public class TouchInputDelegate {
    public TouchInputDelegate(Object a, Object b, Object c, Object d, Object e, Object f) { }
}
