// Stands in for Coil 2's Scale.
package com.size;

public enum ScaleMode {
    FILL, FIT
}
