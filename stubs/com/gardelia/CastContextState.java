// Stands in for Cast's CastContext state (Cast is not served): what analytics set-up reads.
package com.gardelia;

import android.content.Context;

import com.castanalytics.AnalyticsConfig;
import com.castanalytics.AnalyticsOptions;
import com.castclient.CastClient;

public final class CastContextState {
    public Context context;
    public CastClient client;
    public CastConfig config;
    public AnalyticsConfig analyticsConfig;
    public AnalyticsOptions analyticsOptions;
}
