// Stands in for the default body of media3's SubtitleParser.parseToLegacySubtitle (media3 not served):
// parses the bytes and gathers the timed cues.
package com.legacy;

import com.text.OutputOptions;
import com.subtitle.DecodedSubtitle;
import com.subtitle.SubtitleDecoder;
import com.text.TimedCues;

import java.util.ArrayList;

public final class LegacySubtitles {
    public static DecodedSubtitle toLegacy(SubtitleDecoder parser, byte[] data, int length) {
        ArrayList<TimedCues> cues = new ArrayList<>();
        parser.decodeFrame(data, 0, length, new OutputOptions(), value -> cues.add((TimedCues) value));
        return new DecodedSubtitle(cues);
    }
}
