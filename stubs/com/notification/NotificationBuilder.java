// Stands in for androidx.core's NotificationCompat.Builder, with its values as fields.
package com.notification;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.os.Bundle;
import androidx.core.graphics.drawable.IconCompat;
import java.util.ArrayList;

public class NotificationBuilder {
    public final Context context;
    public final String channelId;
    public final Notification notification = new Notification();
    public CharSequence contentTitle, contentText;
    public PendingIntent contentIntent;
    public IconCompat largeIcon;
    public int progressMax, progress, priority, visibility, foregroundServiceBehavior;
    public boolean progressIndeterminate, showWhen = true, localOnly, allowSystemGeneratedContextualActions = true;
    /**
     * people starts null here, while the androidx builder's constructor gives it an empty list.
     */
    public ArrayList actions = new ArrayList(), invisibleActions = new ArrayList(), persons = new ArrayList(), people;
    public Bundle extras;

    public NotificationBuilder(Context context, String channelId) {
        this.context = context;
        this.channelId = channelId;
        notification.when = System.currentTimeMillis();
    }
}
