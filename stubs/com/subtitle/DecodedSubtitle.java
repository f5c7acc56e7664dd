// Stands in for media3's legacy Subtitle (media3 not served): the cues parsed from one sample.
package com.subtitle;

import com.text.TimedCues;

import java.util.List;

public final class DecodedSubtitle {
    public final List<TimedCues> cues;

    public DecodedSubtitle(List<TimedCues> cues) {
        this.cues = cues;
    }
}
