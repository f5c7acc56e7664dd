// Stands in for emoji2's MarkExclusionCallback (not served): marks the emoji that spells the excluded sequence.
package com.exclusion;

import com.emoji.EmojiMetadata;
import com.emoji.ProcessCallback;

public class ExclusionCallback implements ProcessCallback {
    public final String exclusion;
    public final int kind;

    public ExclusionCallback(String exclusion, int kind) {
        this.exclusion = exclusion;
        this.kind = kind;
    }

    @Override
    public boolean handleEmoji(CharSequence text, int start, int end, EmojiMetadata metadata) {
        if (!text.subSequence(start, end).toString().equals(exclusion)) {
            return true;
        }
        metadata.glyphState |= 4;
        return false;
    }

    @Override
    public Object getResult() {
        return this;
    }
}
