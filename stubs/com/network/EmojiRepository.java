// Stands in for emoji2's MetadataRepo (not served): the root of the emoji trie.
package com.network;

public class EmojiRepository {
    public Object rootNode = new com.emoji.Node();
}
