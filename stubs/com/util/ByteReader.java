// Stands in for media3's ParsableByteArray (media3 not served): the reads the VobSub parser makes.
package com.util;

public final class ByteReader {
    public byte[] data = new byte[0];
    public int position;
    public int limit;

    public void reset(byte[] data, int limit) {
        this.data = data;
        this.limit = limit;
        this.position = 0;
    }

    /**
     * Unlike media3's setPosition, which throws IllegalArgumentException outside 0 to limit, this
     * stub does no range check.
     */
    public void setPosition(int position) {
        this.position = position;
    }

    public int bytesLeft() {
        return limit - position;
    }

    public int peekUnsignedByte() {
        return data[position] & 0xFF;
    }

    public int readUnsignedByte() {
        return data[position++] & 0xFF;
    }

    public int readUnsignedShort() {
        return readUnsignedByte() << 8 | readUnsignedByte();
    }

    public void skipBytes(int count) {
        position += count;
    }
}
