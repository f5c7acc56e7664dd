// Stands in for an unidentified library notifier lambda (merged kind 29): its owner and kind.
package com.registry;

public class Notifier {
    public final Object owner;
    public final int kind;

    public Notifier(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }
}
