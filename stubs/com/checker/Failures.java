// Stands in for the throw that R8 left in ViewCompat's unhandled-key dispatch (no listener class kept).
package com.checker;

import java.util.List;

public final class Failures {
    public static IllegalStateException listenerFailure(int index, List<?> listeners) {
        return new IllegalStateException("unhandled key listener " + index + " of " + listeners.size() + " has no implementation");
    }
}
