// Stands in for an unidentified library dispatcher (merged kind 29): its owner.
package com.registry;

public class Dispatcher {
    public final Object owner;

    public Dispatcher(Object owner) {
        this.owner = owner;
    }
}
