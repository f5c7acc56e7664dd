// Stands in for media3's MediaSourceEventListener (media3 is not served): the load event DownloadPrepareAction 1 hands on.
package com.source;

import com.media.EventData;

public interface SourceEventListener {
    void onEvent(int windowIndex, PeriodId periodId, EventInfo info, EventData data, int index);
}
