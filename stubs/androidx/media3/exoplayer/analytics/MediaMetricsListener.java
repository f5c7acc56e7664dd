// Stands in for media3's MediaMetricsListener (not served)
package androidx.media3.exoplayer.analytics;

import android.media.metrics.PlaybackSession;

public class MediaMetricsListener {
    public PlaybackSession playbackSession;
}
