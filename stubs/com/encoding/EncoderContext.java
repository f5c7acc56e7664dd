// Stands in for firebase-encoders' ProtobufDataEncoderContext (not served): the stream and the encoders it writes with.
package com.encoding;

import java.io.OutputStream;
import java.util.Map;

public class EncoderContext {
    public final OutputStream stream;
    public final Map objectEncoders, valueEncoders;
    public final FallbackEncoder fallbackEncoder;

    public EncoderContext(OutputStream stream, Map objectEncoders, Map valueEncoders, FallbackEncoder fallbackEncoder) {
        this.stream = stream;
        this.objectEncoders = objectEncoders;
        this.valueEncoders = valueEncoders;
        this.fallbackEncoder = fallbackEncoder;
    }
}
