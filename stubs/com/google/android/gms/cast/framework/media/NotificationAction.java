// Stands in for Cast's media NotificationAction (Cast is not served).
package com.google.android.gms.cast.framework.media;

public class NotificationAction {
    public final String action, contentDescription;
    public final int iconResId;

    public NotificationAction(String action, int iconResId, String contentDescription) {
        this.action = action;
        this.iconResId = iconResId;
        this.contentDescription = contentDescription;
    }
}
