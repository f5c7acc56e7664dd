// Stands in for media3's Consumer (not served).
package com.util;

public interface ObjectConsumer {
    void accept(Object obj);
}
