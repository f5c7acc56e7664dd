// Stands in for protobuf's RopeByteString (protobuf-lite not served): two pieces joined, balanced by depth.
package com.bytes;

import java.util.ArrayList;
import java.util.List;

public final class RopeSequence extends ByteSequence {
    /** Fibonacci-like minimum lengths of a balanced rope by depth, ending at Integer.MAX_VALUE. */
    public static final int[] MIN_LENGTH_BY_DEPTH;

    static {
        List<Integer> lengths = new ArrayList<>();
        int f1 = 1;
        int f2 = 1;
        while (f2 > 0) {
            lengths.add(f2);
            int next = f1 + f2;
            f1 = f2;
            f2 = next;
        }
        lengths.add(Integer.MAX_VALUE);
        MIN_LENGTH_BY_DEPTH = new int[lengths.size()];
        for (int i = 0; i < MIN_LENGTH_BY_DEPTH.length; i++) MIN_LENGTH_BY_DEPTH[i] = lengths.get(i);
    }

    public final ByteSequence left;
    public final ByteSequence right;
    public final int totalLength;
    private final int treeDepth;

    public RopeSequence(ByteSequence left, ByteSequence right) {
        this.left = left;
        this.right = right;
        this.totalLength = left.size() + right.size();
        this.treeDepth = Math.max(depth(left), depth(right)) + 1;
    }

    private static int depth(ByteSequence piece) {
        return piece instanceof RopeSequence ? ((RopeSequence) piece).treeDepth : 0;
    }

    @Override public int size() {
        return totalLength;
    }

    @Override public boolean isBalanced() {
        return totalLength >= MIN_LENGTH_BY_DEPTH[Math.min(treeDepth, MIN_LENGTH_BY_DEPTH.length - 1)];
    }
}
