// Stands in for media3 SeiReader's consumer lambda (merged): the reader and the lambda's kind.
package com.lambdas;

public class SeiConsumer {
    public final Object owner;
    public final int kind;

    public SeiConsumer(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }
}
