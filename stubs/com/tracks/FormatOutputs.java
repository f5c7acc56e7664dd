// Stands in for the merged call output.format(builder.build()).
package com.tracks;

import com.extractor.TrackSink;
import com.formats.FormatBuilder;

public final class FormatOutputs {
    public static void applyFormat(FormatBuilder builder, TrackSink track) {
        track.format(builder.build());
    }
}
