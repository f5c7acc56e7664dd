// Stands in for NotificationCompatBuilder.Api29Impl; the values the calls dropped are the builder's defaults.
package com.notification;

import android.app.Notification;

public final class Api29Impl {
    public static void setContextual(Notification.Action.Builder builder) {
        builder.setContextual(false);
    }

    public static void setAllowSystemGeneratedContextualActions(Notification.Builder builder, boolean allow) {
        builder.setAllowSystemGeneratedContextualActions(allow);
    }

    public static void setBubbleMetadata(Notification.Builder builder) {
        builder.setBubbleMetadata(null);
    }
}
