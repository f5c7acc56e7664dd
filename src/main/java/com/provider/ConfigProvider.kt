package com.provider

import com.interceptor.AppRequestInterceptor
import com.app.DevicePrefs

/** The device's values for the game client: its id and when this install first asked for it. */
class ConfigProvider(val kind: Int) : () -> Map<String, String> {
    override fun invoke(): Map<String, String> {
        // Stored on the first call only, as whole seconds (millis / 1000); later calls return the
        // same stored value.
        if (DevicePrefs.deviceCreatedAt.isEmpty()) DevicePrefs.deviceCreatedAt = (System.currentTimeMillis() / 1000).toString()
        return mapOf("deviceId" to AppRequestInterceptor.deviceId(), "deviceCreatedAt" to DevicePrefs.deviceCreatedAt)
    }
}
