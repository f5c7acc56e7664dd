// Stands in for firebase-encoders' ObjectEncoder (not served).
package com.encoders;

import com.encoding.EncoderContext;
import java.io.IOException;

public interface ObjectEncoder {
    void encode(Object value, EncoderContext context) throws IOException;
}
