// Stands in for media3's AudioCapabilitiesReceiver as the routing listener reports to it.
package com.audio;

public interface RoutingCallback {
    void setRoutedDevice(android.media.AudioDeviceInfo device);
}
