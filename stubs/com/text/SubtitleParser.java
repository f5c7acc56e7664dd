// Stands in for media3's SubtitleParser (not served; ExoPlayer 2.19.1 has only SubtitleDecoder).
package com.text;

import com.google.android.exoplayer2.text.Subtitle;
import com.google.android.exoplayer2.util.Consumer;

public interface SubtitleParser {
    void parse(byte[] data, int offset, int length, OutputOptions options, Consumer consumer);

    Subtitle parseToSubtitle(byte[] data, int offset, int length);

    void reset();

    int getReplacementMode();
}
