// Stands in for NotificationCompatBuilder.Api24Impl; the values the calls dropped are the builder's defaults.
package com.notification;

import android.app.Notification;

public final class Api24Impl {
    public static void setAllowGeneratedReplies(Notification.Action.Builder builder, boolean allow) {
        builder.setAllowGeneratedReplies(allow);
    }

    public static void setRemoteInputHistory(Notification.Builder builder) {
        builder.setRemoteInputHistory((CharSequence[]) null);
    }
}
