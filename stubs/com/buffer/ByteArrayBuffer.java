// Stands in for Jetty 7/8's ByteArrayBuffer over a byte array slice.
package com.buffer;

import java.util.Arrays;

public class ByteArrayBuffer extends AbstractBuffer {
    public final byte[] bytes;
    public final int index, size, access;

    public ByteArrayBuffer(int index, int size, int access, byte[] bytes) {
        this.index = index;
        this.size = size;
        this.access = access;
        this.bytes = bytes;
    }

    @Override
    public byte[] asArray() {
        return Arrays.copyOfRange(bytes, index, index + size);
    }

    @Override
    public int length() {
        return size;
    }

    @Override
    public String toString() {
        return new String(bytes, index, size);
    }
}
