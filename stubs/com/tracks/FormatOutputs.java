// Stands in for the merged call output.format(builder.build()).
package com.tracks;

import com.google.android.exoplayer2.extractor.TrackOutput;
import com.formats.FormatBuilder;

public final class FormatOutputs {
    public static void applyFormat(FormatBuilder builder, TrackOutput track) {
        track.format(builder.build());
    }
}
