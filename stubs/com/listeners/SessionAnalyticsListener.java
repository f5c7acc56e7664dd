// Stands in for Cast's session-analytics set-up on the status-code dictionaries (Cast is not served).
package com.listeners;

import android.content.SharedPreferences;
import android.os.Bundle;

import com.castanalytics.CastAnalytics;
import com.calsato.SuccessListener;

public final class SessionAnalyticsListener implements SuccessListener {
    private final CastAnalytics analytics;

    public SessionAnalyticsListener(CastAnalytics analytics, String packageName, int mode, SharedPreferences preferences) {
        this.analytics = analytics;
    }

    @Override
    public void onSuccess(Object result) {
        analytics.dictionaries = (Bundle) result;
    }
}
