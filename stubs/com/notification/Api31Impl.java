// Stands in for NotificationCompatBuilder.Api31Impl; the value the call dropped is the default.
package com.notification;

import android.app.Notification;

public final class Api31Impl {
    public static void setAuthenticationRequired(Notification.Action.Builder builder) {
        builder.setAuthenticationRequired(false);
    }

    public static void setForegroundServiceBehavior(Notification.Builder builder, int behavior) {
        builder.setForegroundServiceBehavior(behavior);
    }
}
