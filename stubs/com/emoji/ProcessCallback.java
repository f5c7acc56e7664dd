// Stands in for emoji2's EmojiProcessCallback (not served).
package com.emoji;

public interface ProcessCallback {
    boolean handleEmoji(CharSequence text, int start, int end, EmojiMetadata metadata);

    Object getResult();
}
