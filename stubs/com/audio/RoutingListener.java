// Stands in for media3's OnRoutingChangedListenerApi24 method reference: the routed device goes to the receiver.
package com.audio;

import android.media.AudioRouting;

public class RoutingListener implements AudioRouting.OnRoutingChangedListener {
    private final com.sybelix.MultiTypeHolder holder;

    public RoutingListener(com.sybelix.MultiTypeHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onRoutingChanged(AudioRouting router) {
        if (holder.secondary != null && router.getRoutedDevice() != null) {
            ((RoutingCallback) holder.secondary).setRoutedDevice(router.getRoutedDevice());
        }
    }
}
