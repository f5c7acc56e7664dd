// Stands in for Coil 2's hardware-bitmap device blocklist (HardwareBitmapService IS_DEVICE_BLOCKED): Android 8.0 Galaxy A5/J5 models.
package com.imaging;

import android.os.Build;

public final class DeviceBlocklist {
    public static final boolean BLOCKED = Build.VERSION.SDK_INT == 26 && Build.MODEL != null
            && (Build.MODEL.startsWith("SM-A520") || Build.MODEL.startsWith("SM-J530"));
}
