// Stands in for ExoPlayer's ad-playback-state update (not served under this name): apply hands its
// states and timeline to the source.
package com.adinsertion;

import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.source.ads.AdPlaybackState;
import com.google.android.exoplayer2.source.ads.ServerSideAdInsertionMediaSource;
import com.google.common.collect.ImmutableMap;

public final class AdPlaybackStatesUpdate {
    public final ImmutableMap<Object, AdPlaybackState> states;
    public final Timeline timeline;

    public AdPlaybackStatesUpdate(ImmutableMap<Object, AdPlaybackState> states, Timeline timeline) {
        this.states = states;
        this.timeline = timeline;
    }

    public static void apply(ServerSideAdInsertionMediaSource source, AdPlaybackStatesUpdate update) {
        source.setAdPlaybackStates(update.states, update.timeline);
    }
}
