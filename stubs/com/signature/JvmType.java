// Stands in for kotlin-reflect's JvmType (internals not served): a JVM type descriptor such as "I" or "Lkotlin/Unit;".
package com.signature;

public final class JvmType {
    public final String descriptor;

    JvmType(String descriptor) {
        this.descriptor = descriptor;
    }

    @Override public String toString() {
        return descriptor;
    }
}
