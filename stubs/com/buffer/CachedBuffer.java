// Stands in for Jetty 7/8's BufferCache.CachedBuffer: a cached string with its ordinal.
package com.buffer;

public class CachedBuffer extends ByteArrayBuffer {
    public final int ordinal;

    public CachedBuffer(String value, int ordinal) {
        super(0, value.length(), 0, value.getBytes());
        this.ordinal = ordinal;
    }
}
