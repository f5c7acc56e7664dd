// Stands in for emoji2's (not served) MetadataListReader: finds the emoji metadata table ("meta") in
// an OpenType font file; without one the whole buffer is returned.
package com.fontfile;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class MetadataReader {
    private static final int META_TAG = 0x6D657461; // "meta"

    private MetadataReader() {
    }

    public static ByteBuffer read(ByteBuffer font) {
        ByteBuffer buffer = font.duplicate().order(ByteOrder.BIG_ENDIAN);
        if (buffer.remaining() < 12) {
            return buffer;
        }
        buffer.position(4);
        int tables = buffer.getShort() & 0xFFFF;
        buffer.position(12);
        for (int i = 0; i < tables && buffer.remaining() >= 16; i++) {
            int tag = buffer.getInt();
            buffer.getInt();
            int offset = buffer.getInt();
            int length = buffer.getInt();
            if (tag == META_TAG && offset >= 0 && offset + length <= font.limit()) {
                ByteBuffer meta = font.duplicate();
                meta.position(offset);
                meta.limit(offset + length);
                return meta.slice();
            }
        }
        // Without a meta table the font is returned as is; emoji2 throws IOException instead.
        return font.duplicate();
    }
}
