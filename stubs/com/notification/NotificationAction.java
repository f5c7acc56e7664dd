// Stands in for androidx.core's NotificationCompat.Action, with its values as fields.
package com.notification;

import android.app.PendingIntent;
import android.os.Bundle;
import androidx.core.graphics.drawable.IconCompat;

public class NotificationAction {
    public IconCompat icon;
    public int iconResId;
    public CharSequence title;
    public PendingIntent actionIntent;
    public RemoteInputCompat[] remoteInputs;
    public Bundle extras;
    public boolean allowGeneratedReplies = true, showsUserInterface = true;
}
