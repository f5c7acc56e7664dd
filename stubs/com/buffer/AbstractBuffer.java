// Stands in for Jetty 7/8's AbstractBuffer: buffers are equal by content.
package com.buffer;

import java.util.Arrays;

public abstract class AbstractBuffer implements Buffer {
    public abstract byte[] asArray();

    public abstract int length();

    @Override
    public boolean equals(Object o) {
        return o instanceof AbstractBuffer && Arrays.equals(asArray(), ((AbstractBuffer) o).asArray());
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(asArray());
    }
}
