// Stands in for media3's SubtitleParser.OutputOptions (media3 not served).
package com.subtitle;

public final class DecodeOptions {
}
