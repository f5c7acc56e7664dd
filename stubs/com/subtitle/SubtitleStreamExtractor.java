// Stands in for media3's SubtitleExtractor (not served): the parser and format it reads with.
package com.subtitle;

public class SubtitleStreamExtractor implements com.extractor.StreamExtractor {
    public final Object parser;
    public final com.google.android.exoplayer2.Format format;

    public SubtitleStreamExtractor(Object parser, com.google.android.exoplayer2.Format format) {
        this.parser = parser;
        this.format = format;
    }
}
