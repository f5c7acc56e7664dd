// Stands in for ExoPlayer's ad-playback-state update (not served under this name)
package com.eHB;

import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.source.ads.AdPlaybackState;
import com.google.android.exoplayer2.source.ads.ServerSideAdInsertionMediaSource;
import com.google.common.collect.ImmutableMap;

public final class y24 {
    public final ImmutableMap<Object, AdPlaybackState> states;
    public final Timeline timeline;

    public y24(ImmutableMap<Object, AdPlaybackState> states, Timeline timeline) {
        this.states = states;
        this.timeline = timeline;
    }

    public static void kMR(ServerSideAdInsertionMediaSource source, y24 update) {
        source.setAdPlaybackStates(update.states, update.timeline);
    }
}
