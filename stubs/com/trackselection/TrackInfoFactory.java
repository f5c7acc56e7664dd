// Stands in for ExoPlayer 2.19.1's private DefaultTrackSelector.TrackInfo.Factory.
package com.trackselection;

import java.util.List;

public interface TrackInfoFactory {
    List create(int rendererIndex, com.google.android.exoplayer2.source.TrackGroup trackGroup, int[] formatSupports);
}
