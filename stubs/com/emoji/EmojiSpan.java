// Stands in for emoji2's EmojiSpan (not served): the span that draws one emoji.
package com.emoji;

public abstract class EmojiSpan extends android.text.style.ReplacementSpan {
    public final EmojiMetadata metadata;

    protected EmojiSpan(EmojiMetadata metadata) {
        this.metadata = metadata;
    }
}
