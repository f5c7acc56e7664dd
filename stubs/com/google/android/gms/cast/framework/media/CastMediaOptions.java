// Stands in for Cast's CastMediaOptions (Cast is not served): the fields its parcel carries.
package com.google.android.gms.cast.framework.media;

import android.os.IBinder;

/**
 * Cast's CastMediaOptions is a safe parcelable; this stub is not, and only holds its constructor
 * arguments.
 */
public class CastMediaOptions {
    public final String mediaIntentReceiverClassName, expandedControllerActivityClassName;
    public final IBinder imagePicker;
    public final NotificationOptions notificationOptions;
    public final boolean disableRemoteControlNotification, mediaSessionEnabled;

    public CastMediaOptions(String receiver, String activity, IBinder picker, NotificationOptions options, boolean disableNotification, boolean sessionEnabled) {
        mediaIntentReceiverClassName = receiver;
        expandedControllerActivityClassName = activity;
        imagePicker = picker;
        notificationOptions = options;
        disableRemoteControlNotification = disableNotification;
        mediaSessionEnabled = sessionEnabled;
    }
}
