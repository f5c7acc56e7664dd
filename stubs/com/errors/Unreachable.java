// Stands in for the R8 remnant thrown where androidx.core's Person conversion was shrunk away.
package com.errors;

import java.util.Iterator;

public final class Unreachable {
    public static IllegalStateException fromIterator(Iterator iterator) {
        return new IllegalStateException("Person not supported: " + iterator.next());
    }
}
