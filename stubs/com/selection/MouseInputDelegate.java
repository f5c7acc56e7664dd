// Stands in for androidx.recyclerview-selection's MouseInputHandler (not served).
package com.selection;

public class MouseInputDelegate {
    public MouseInputDelegate(Object a, Object b, Object c, Object d, Object e, Object f, Object g, Object h, Object i, Object j) { }
}
