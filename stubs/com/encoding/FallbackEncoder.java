// Stands in for firebase-encoders' fallback encoder (not served).
package com.encoding;

public interface FallbackEncoder extends com.encoders.ObjectEncoder {
}
