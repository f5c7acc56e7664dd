// Stands in for Coil 2's Dimension.Undefined.
package com.size;

public final class UnspecifiedSize extends com.dimension.Dimension {
    public static final UnspecifiedSize INSTANCE = new UnspecifiedSize();

    private UnspecifiedSize() {
        super(-1);
    }
}
