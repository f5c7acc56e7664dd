// Stands in for media3's Consumer (media3 is not served).
package com.listeners;

public interface ValueConsumer {
    void accept(Object value);
}
