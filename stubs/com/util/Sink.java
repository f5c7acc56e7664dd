// Stands in for media3's Consumer (media3 not served).
package com.util;

public interface Sink {
    void accept(Object value);
}
