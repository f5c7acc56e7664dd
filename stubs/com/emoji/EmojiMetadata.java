// Stands in for emoji2's EmojiMetadata (not served): its metadata table entry and the cached glyph state bits.
package com.emoji;

import com.tables.MetadataTable;

public class EmojiMetadata {
    public int glyphState;
    public final MetadataTable item;

    public EmojiMetadata(MetadataTable item) {
        this.item = item;
    }

    public MetadataTable getMetadataItem() {
        return item;
    }
}
