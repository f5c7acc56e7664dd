// Stands in for media3's SubtitleParser.Factory (not served).
package com.parser;

import com.google.android.exoplayer2.Format;

public interface ParserFactory {
    boolean supports(Format format);
    Object create(Format format);
}
