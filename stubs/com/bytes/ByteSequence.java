// Stands in for protobuf's ByteString (protobuf-lite not served) as its rope balancer sees it.
package com.bytes;

public abstract class ByteSequence {
    public abstract int size();

    public abstract boolean isBalanced();
}
