// Stands in for an unidentified merged library options class; kind picks the variant.
package com.options;

public final class Options {
    public final int kind;

    public Options(int kind) {
        this.kind = kind;
    }
}
