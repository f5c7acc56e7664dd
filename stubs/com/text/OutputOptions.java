// Stands in for media3's SubtitleParser.OutputOptions: which cues to output (all of them).
package com.text;

public final class OutputOptions {
    public static final OutputOptions ALL = new OutputOptions();
}
