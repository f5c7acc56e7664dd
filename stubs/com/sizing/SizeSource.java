// Stands in for the WRAP_CONTENT Size that ExtendedFloatingActionButton's AUTO strategy falls back to.
package com.sizing;

public interface SizeSource {
    int getWidth();

    int getHeight();
}
