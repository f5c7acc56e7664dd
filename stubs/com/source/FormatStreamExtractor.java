// Stands in for media3's UnknownSubtitlesExtractor (not served): passes its format through.
package com.source;

public class FormatStreamExtractor implements com.extractor.StreamExtractor {
    public final com.google.android.exoplayer2.Format format;

    public FormatStreamExtractor(com.google.android.exoplayer2.Format format) { this.format = format; }
}
