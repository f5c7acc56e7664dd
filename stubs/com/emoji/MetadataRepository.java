// Stands in for emoji2's (not served) MetadataRepo: the emoji font and its metadata list.
package com.emoji;

import android.graphics.Typeface;

import java.nio.ByteBuffer;

public class MetadataRepository {
    public final Typeface typeface;
    public final ByteBuffer metadata;

    public MetadataRepository(Typeface typeface, ByteBuffer metadata) {
        this.typeface = typeface;
        this.metadata = metadata;
    }
}
