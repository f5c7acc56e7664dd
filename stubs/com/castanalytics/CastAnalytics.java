// Stands in for Cast's client analytics (Cast is not served): where and how events are logged.
package com.castanalytics;

import android.content.Context;
import android.os.Bundle;

import com.castclient.CastClient;
import com.eventtransport.EventTransport;
import com.gardelia.CastConfig;

public final class CastAnalytics {
    public static boolean enabled;
    public final Context context;
    public final CastClient client;
    public int uploadMode;
    public EventTransport transport;
    public long bucketSize;
    public Bundle dictionaries;

    public CastAnalytics(Context context, CastClient client, CastConfig config, AnalyticsConfig analyticsConfig,
            AnalyticsOptions options) {
        this.context = context;
        this.client = client;
    }
}
