// Stands in for media3's SubtitleParser (media3 not served).
package com.subtitle;

import com.text.OutputOptions;
import com.util.ObjectConsumer;

public interface SubtitleDecoder {
    void decodeFrame(byte[] data, int offset, int length, OutputOptions options, ObjectConsumer output);

    DecodedSubtitle decodeWith(byte[] data, int offset, int length);

    void reset();

    int getPriority();
}
