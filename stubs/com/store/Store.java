// Stands in for an unidentified merged library store class; kind picks the variant.
package com.store;

public final class Store {
    public final int kind;

    public Store() {
        this(0);
    }

    public Store(int kind) {
        this.kind = kind;
    }
}
