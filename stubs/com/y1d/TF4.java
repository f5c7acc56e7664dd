// Stands in for media3's MediaMetricsListener (not served)
package com.y1d;

import android.media.metrics.PlaybackSession;

public class TF4 {
    public PlaybackSession QQj;
}
