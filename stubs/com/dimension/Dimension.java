// Stands in for Coil 2's Dimension: a side in pixels; UnspecifiedSize stands for Dimension.Undefined.
package com.dimension;

public class Dimension {
    public final int px;

    public Dimension(int px) {
        this.px = px;
    }
}
