// Stands in for emoji2's MetadataRepo.Node (not served): a trie node keyed by code point.
package com.emoji;

import android.util.SparseArray;

public class Node {
    public SparseArray children;
    public EmojiMetadata metadata;
}
