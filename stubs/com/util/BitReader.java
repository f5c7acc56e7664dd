// Stands in for media3's ParsableBitArray (media3 not served): reads bits from a byte reader's data.
package com.util;

public final class BitReader {
    public byte[] data;
    public int bitOffset;
    public int limitBits;

    public void reset(ByteReader reader) {
        this.data = reader.data;
        this.bitOffset = reader.position * 8;
        this.limitBits = reader.limit * 8;
    }

    public int bitsLeft() {
        return limitBits - bitOffset;
    }

    public void byteAlign() {
        bitOffset = (bitOffset + 7) & ~7;
    }

    public int readBits(int count) {
        int value = 0;
        for (int i = 0; i < count; i++, bitOffset++) {
            value = value << 1 | (data[bitOffset >> 3] >> (7 - (bitOffset & 7)) & 1);
        }
        return value;
    }
}
