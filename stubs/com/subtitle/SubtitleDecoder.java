// Stands in for media3's SubtitleParser (media3 not served).
package com.subtitle;

import com.util.Sink;

public interface SubtitleDecoder {
    void decodeFrame(byte[] data, int offset, int length, DecodeOptions options, Sink output);

    DecodedSubtitle decodeWith(byte[] data, int offset, int length);

    void reset();

    int getPriority();
}
