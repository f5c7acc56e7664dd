// Stands in for emoji2's EmojiProcessor.ProcessorSm (not served): the walk's state through the trie.
package com.emoji;

public class ProcessorStateMachine {
    public int state = 1;
    public Object rootNode, currentNode, flushNode;
    public int currentDepth, lastCodepoint;

    public void reset() {
        state = 1;
        currentNode = rootNode;
        currentDepth = 0;
    }

    /** True when the last code point was the emoji presentation selector U+FE0F. */
    public boolean isEmojiStyle() {
        return lastCodepoint == 0xFE0F;
    }
}
