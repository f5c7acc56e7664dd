// Stands in for NotificationCompatBuilder.Api28Impl; the semantic action the call dropped is none.
package com.notification;

import android.app.Notification;

public final class Api28Impl {
    public static void setSemanticAction(Notification.Action.Builder builder) {
        builder.setSemanticAction(Notification.Action.SEMANTIC_ACTION_NONE);
    }
}
