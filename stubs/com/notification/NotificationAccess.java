// Stands in for NotificationManagerCompat under its renamed form.
package com.notification;

import android.content.Context;

import androidx.core.app.NotificationManagerCompat;

public final class NotificationAccess {
    private final Context context;

    public NotificationAccess(Context context) {
        this.context = context;
    }

    public boolean areEnabled() {
        return NotificationManagerCompat.from(context).areNotificationsEnabled();
    }
}
