// Stands in for Cast's feature-usage analytics (Cast is not served): detected features, timestamped in preferences.
package com.castanalytics;

import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import com.castclient.Logger;

import java.util.HashSet;
import java.util.Set;

public final class FeatureUsageTracker {
    public static final Logger logger = new Logger("FeatureUsageAnalytics");
    public static final String SDK_VERSION = "21.4.0";
    public static FeatureUsageTracker instance;
    public final SharedPreferences preferences;
    public final CastAnalytics analytics;
    public final String packageName;
    public final HashSet detectedFeatures = new HashSet();
    public final HashSet reportedFeatures = new HashSet();
    public long lastReportTime;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final Runnable reportTask = this::report;

    public FeatureUsageTracker(SharedPreferences preferences, CastAnalytics analytics, String packageName) {
        this.preferences = preferences;
        this.analytics = analytics;
        this.packageName = packageName;
    }

    public static CastFeature parseFeature(String name) {
        for (CastFeature feature : CastFeature.values()) {
            if (feature.name().equals(name)) {
                return feature;
            }
        }
        return null;
    }

    public void removeKeys(Set keys) {
        SharedPreferences.Editor editor = preferences.edit();
        for (Object key : keys) {
            editor.remove((String) key);
        }
        editor.apply();
    }

    public static synchronized void recordFeature(CastFeature feature) {
        FeatureUsageTracker tracker = instance;
        if (tracker == null) {
            return;
        }
        String key = "feature_usage_timestamp_detected_feature_" + feature.name();
        tracker.preferences.edit().putLong(key, System.currentTimeMillis()).apply();
        if (tracker.detectedFeatures.add(feature)) {
            tracker.handler.post(tracker.reportTask);
        }
    }

    private void report() {
        SharedPreferences.Editor editor = preferences.edit();
        lastReportTime = System.currentTimeMillis();
        for (Object feature : detectedFeatures) {
            if (reportedFeatures.add(feature)) {
                editor.putLong("feature_usage_timestamp_reported_feature_" + ((CastFeature) feature).name(), lastReportTime);
            }
        }
        editor.putLong("feature_usage_last_report_time", lastReportTime).apply();
    }
}
