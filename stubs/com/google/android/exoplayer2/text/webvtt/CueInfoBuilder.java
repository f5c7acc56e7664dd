// Stands in for media3's WebvttCueInfoBuilder and WebvttCueParser's package-private statics, opened from
// ExoPlayer 2.19.1's own classes of this package.
package com.google.android.exoplayer2.text.webvtt;

import com.google.android.exoplayer2.text.Cue;

import java.util.List;
import java.util.regex.Pattern;

public final class CueInfoBuilder {
    public static final Pattern PATTERN = WebvttCueParser.CUE_HEADER_PATTERN;
    public CharSequence text;
    private Cue.Builder settings;

    public static void parseSettings(String settings, CueInfoBuilder builder) {
        builder.settings = WebvttCueParser.parseCueSettingsList(settings);
    }

    public static CharSequence parseCueText(String id, String markup, List styles) {
        return WebvttCueParser.parseCueText(id, markup, styles);
    }

    public Cue.Builder toCueBuilder() {
        if (settings != null) {
            // Returns the parsed settings without the cue text, which media3 always sets.
            return settings;
        }
        return WebvttCueParser.newCueForText(text).buildUpon();
    }
}
