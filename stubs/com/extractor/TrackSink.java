// Stands in for media3's TrackOutput: ExoPlayer 2's, under the merged build's name.
package com.extractor;

public interface TrackSink extends com.google.android.exoplayer2.extractor.TrackOutput {
}
