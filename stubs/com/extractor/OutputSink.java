// Stands in for media3's ExtractorOutput: ExoPlayer 2's, handing out TrackSinks.
package com.extractor;

public interface OutputSink extends com.google.android.exoplayer2.extractor.ExtractorOutput {
    @Override
    TrackSink track(int id, int type);
}
